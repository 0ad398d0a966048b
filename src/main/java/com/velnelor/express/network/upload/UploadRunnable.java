/*
 * Sends one upload: asks the logger to build a JSON payload from the payload text, trigger type
 * and offset, POSTs it to the base URL plus the client's path, and leaves the outcome to
 * UploadResponseHandler.
 */
package com.velnelor.express.network.upload;

import android.util.Log;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

final class UploadRunnable implements Runnable {
    final String payload;
    final int offset;
    final String baseUrl;
    final UploadClient owner;

    UploadRunnable(final UploadClient uploadClient, final String uploadPayload, final int uploadOffset, 
            final String uploadBaseUrl) {
        owner = uploadClient;
        payload = uploadPayload;
        offset = uploadOffset;
        baseUrl = uploadBaseUrl;
    }

    public final void run() {
        try {
            final String json = owner.logger.buildPayload(payload, owner.triggerType, offset);
            
            // A null or empty payload sends nothing and calls no listener method.
            if (json != null && json.length() > 0) {
                owner.logger.logMessage("Uploading...");
                
                final String fullUrl = baseUrl + owner.url;
                Log.i("DART", "Uploading to DART server");
                HttpPost httpPost = new HttpPost(fullUrl);
                httpPost.setEntity(new StringEntity(json));
                httpPost.setHeader("Accept", "application/json");
                httpPost.setHeader("Content-type", "application/json");

                final ResponseHandler<String> responseHandler = new UploadResponseHandler(this);
                // Blocks this thread until the response is handled; the handler itself reports
                // success or failure.
                owner.httpClient.execute(httpPost, responseHandler);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            owner.listener.onLog("Error during upload! Please try again. " + e.toString());
            owner.listener.onFailure(offset);
        }
    }
}
