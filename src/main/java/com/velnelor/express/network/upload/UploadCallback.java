/*
 * Tells the upload's owner whether it succeeded or failed, with its offset.
 */
package com.velnelor.express.network.upload;

public interface UploadCallback {
    public void onSuccess(int offset);

    public void onFailure(int offset);
}
