/*
 * Turns a finished HTTP response into one listener call: onSuccess for status 201, onFailure for
 * anything else or when reading the body throws.
 */
package com.velnelor.express.network.upload;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

final class UploadResponseHandler implements ResponseHandler {
    final UploadRunnable uploadTask;

    UploadResponseHandler(final UploadRunnable uploadRunnable) {
        uploadTask = uploadRunnable;
    }

    public final Object handleResponse(final HttpResponse response) {
        try {
            final String body = EntityUtils.toString(response.getEntity());
            Log.d("DART", body);

            final int statusCode = response.getStatusLine().getStatusCode();
            // Only 201 counts; a 200 or any other status is reported as a failure.
            final boolean success = statusCode == 201;
            
            if (success) {
                // Only when the server has confirmed the upload can the uploaded records be deleted.
                uploadTask.owner.listener.onLog("Done");
                uploadTask.owner.listener.onSuccess(uploadTask.offset);
            } else {
                uploadTask.owner.listener.onLog("Records failed upload. Status: " + statusCode);
                uploadTask.owner.listener.onFailure(uploadTask.offset);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            uploadTask.owner.listener.onLog("Error during upload! Please try again. " + e.toString());
            uploadTask.owner.listener.onFailure(uploadTask.offset);
        }

        // The outcome goes through the listener, so the return value carries nothing.
        return null;
    }
}
