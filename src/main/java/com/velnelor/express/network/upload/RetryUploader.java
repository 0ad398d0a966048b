package com.velnelor.express.network.upload;

import android.os.Handler;
import android.util.Log;

import com.velnelor.express.network.logging.DartLogger;

/**
 * retryDelay -1 means idle or done, 0 means waiting on an attempt or given up, and a positive n
 * starts an attempt on the nth scheduleUpload call.
 */
public final class RetryUploader implements UploadListener {
    // Basic structure................................................................................
    UploadClient uploader;
    int offset;
    String uploadUrl;

    // Constructor....................................................................................

    public RetryUploader(final UploadCallback uploadListener, final DartLogger uploadLogger, final String testerId,
            final String triggerType) {
        // Constructing this also creates handler, and the no-arg Handler constructor throws if the
        // current thread has no Looper.
        uploader = null;
        listener = uploadListener;
        logger = uploadLogger;
        this.testerId = testerId;
        this.triggerType = triggerType;

        // -1 keeps scheduleUpload inactive until start is called.
        retryDelay = -1;
    }

    // Startup........................................................................................

    /**
     * Start method to upload file
     * 
     * @param uploadId
     */
    public final void start(final int uploadId, final String dartUrl, final int uploadOffset) {
        finished = false;

        // Setup
        uploader = new UploadClient(logger, this, logger.getAccountId(), triggerType);
        failures = 0;
        // 1 makes the very next scheduleUpload call post the first attempt.
        retryDelay = 1;
        uploadUrl = dartUrl; 
        offset = uploadOffset;
    }

    // Retry tests....................................................................................
    /**
     * Handles the case of repeated failures with an exponential back-off.
     */
    public final void scheduleUpload() {
        // The check post-decrements: 1 posts on this call, 4 posts on the fourth call, and after
        // posting the value is 0, so nothing more is posted until a callback sets it again.
        if (retryDelay > 0) {
            // Ready to retry?
            if (retryDelay-- <= 1) {
                logger.logMessage("Starting upload by Id: [" + testerId + "]");
                // UploadStarter runs on the looper of the thread that built this object; the
                // network work then moves to its own thread.
                handler.post(new UploadStarter(this));
            }
        }
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean hasGivenUp() {
        return failures >= 3;
    }

    @Override
    // This is called by the HTTP uploader when it knows it has failed
    public final void onFailure(final int newOffset) {
        Log.i("DART", "Upload failed! Testerid: " + testerId);
        failures++;
        // After the third failure retryDelay stays 0, so no further attempt is posted until start
        // is called again.
        if (failures >= 3) {
            retryDelay = 0;
        } else {
            // Schedule a retry in 2^failures seconds.
            retryDelay = (int) Math.pow(2.0, failures);
            // 2^failures: the first failure gives 2, the second gives 4.
            logger.logMessage("HTTP upload failed. Attempt: " + failures + ". Try again: " + retryDelay + "s.");
        }
        if (listener != null) {
            listener.onFailure(newOffset);
        }
    }

    @Override
    // Passes the uploader log message to the logger
    public final void onLog(final String logMessage) {
        logger.logMessage(logMessage);
    }

    @Override
    // This is called by the uploader when it has finished successfully. We close our work by
    // cleaning up local DART records/files.
    public final void onSuccess(final int newOffset) {
        failures = 0;
        // -1 stops scheduleUpload from posting anything further for this session.
        retryDelay = -1;

        Log.i("DART", "Successfully uploaded record. Testerid: " + testerId);

        logger.logMessage("All records uploaded successfully. Deleting logs on phone.");
        // Logs are cleared only after the server returned 201, so unconfirmed records stay on the
        // device.
        logger.clearLogs();

        // Call back
        if (listener != null) {
            listener.onSuccess(newOffset);
        }

        // Flag as complete
        finished = true;
    }

    private UploadCallback listener;
    private DartLogger logger;
    String testerId;
    private int retryDelay;
    private boolean finished;
    private int failures;
    private String triggerType;

    // Posts upload starts to the looper of the creating thread
    final private Handler handler = new Handler();
}
