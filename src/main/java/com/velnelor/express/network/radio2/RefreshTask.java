package com.velnelor.express.network.radio2;

/**
 * Task requesting the tracker to check the latest signal status changes.
 */
final class RefreshTask implements Runnable
{
    /**
     * The signal tracker that executes this task.
     */
    final RadioTracker tracker;

    /**
     * Creates a signal tracker task for the provided tracker.
     */
    RefreshTask(RadioTracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public final void run()
    {
        // Posted by updateSignal to the tracker's handler, so this runs on that handler's thread.
        this.tracker.reportSignal();
    }
}
