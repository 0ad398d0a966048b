/*
 * Runs on RetryUploader's Handler and starts each upload attempt on a new thread, passing testerId
 * as the payload.
 */
package com.velnelor.express.network.upload;

final class UploadStarter implements Runnable {
    final RetryUploader owner;

    UploadStarter(final RetryUploader retryUploader) {
        owner = retryUploader;
    }

    @Override
    public final void run() {
        new Thread(new UploadRunnable(owner.uploader, owner.testerId, owner.offset, owner.uploadUrl)).start();
    }
}
