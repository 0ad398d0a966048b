/*
 * Receives each upload attempt's success or failure by offset, plus log text.
 */
package com.velnelor.express.network.upload;

public interface UploadListener {
    public void onFailure(int offset);

    public void onLog(String logMessage);

    public void onSuccess(int offset);
}
