/*
 * Receives the outcome of an HttpDownloader run when its attempts end.
 */
package com.velnelor.express.network.speedtest;

public interface DownloadListener
{

  public void onResult(boolean result, int downloadedSize, long downloadAverageTime, String error);
}
