package com.velnelor.express.network.dartcrowdsourcinglib.main;

import java.util.Date;

/**
 * One run of the service on its own thread: a sample when collecting, the active test when one is
 * due, the log upload, the end-of-run record, then the service stops.
 */
final class SchedulerRunnable implements Runnable {
    /**
     * Longest wait, in seconds, for a started active test to report its finish.
     */
    static final int TEST_TIMEOUT_SECONDS = 300;

    final DartShortLivedService service;

    SchedulerRunnable(final DartShortLivedService dartService) {
        service = dartService;
    }

    @Override
    public final void run() {
        final TestScheduler scheduler = service.scheduler;

        // The command that started the service decides this run, so wait until it is handled.
        try {
            service.startCommandHandled.await();
        } catch (final InterruptedException e) {
        }

        // Upload-only runs have no monitors to sample.
        if (!scheduler.isUploadOnly()) {
            DartShortLivedService.collectSample(service);
        }

        if (scheduler.isActiveTestDue()) {
            DartShortLivedService.checkRemoteConfiguration(service);

            // The latency and speed tests run on other threads; finishActiveTest marks the end.
            int waited = 0;
            while (!scheduler.isActiveTestFinished() && (waited < TEST_TIMEOUT_SECONDS)) {
                sleepOneSecond();
                waited++;
            }

            if (!scheduler.isActiveTestFinished()) {
                service.logger.logEvent("Active test timed out");
                DartShortLivedService.reportTestFinished(service, new Date(), false, "Active test timed out");
            }
        }

        if (scheduler.isUploadDue()) {
            service.retryUploader.start(0, service.debugMode ? service.debugUploadUrl : service.uploadUrl, 0);

            // Retries come after 2 s and 4 s; the uploader gives up after the third failure.
            while (!service.retryUploader.isFinished() && !service.retryUploader.hasGivenUp()) {
                service.retryUploader.scheduleUpload();
                sleepOneSecond();
            }

            if (scheduler.isForceUpload() && service.retryUploader.isFinished()) {
                DartShortLivedService.clearForceUpload(service);
            }
        }

        service.logger.logStatus();
        DartShortLivedService.onSchedulerFinished(service);
        service.stopSelf();
    }

    private static void sleepOneSecond() {
        try {
            Thread.sleep(1000);
        } catch (final InterruptedException e) {
        }
    }
}
