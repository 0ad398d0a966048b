package com.velnelor.express.network.speedtest;

/**
 * Public and mutable; DownloadWorker reads it at start and on every progress update.
 */
public final class SpeedTestConfig {
	// Default timeout to download in milliseconds
	public static int timeoutMillis = 1000 * 15;
}
