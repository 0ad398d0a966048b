/*
 * Receives each SpeedTest task's progress or error text, and the final totals.
 */
package com.velnelor.express.network.speedtest;

public interface SpeedTestListener {
	public void onProgress(int threadId, long downloadSize, String content);
	public void onComplete(boolean finished, long downloadSize, long downloadTime,int threadCount, double speed,String errorSummary);
}
