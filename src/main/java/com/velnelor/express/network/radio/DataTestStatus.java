/*
 * Names the stages of a data test, each with a short label that toString returns in place of the
 * constant name.
 */
package com.velnelor.express.network.radio;

public enum DataTestStatus {
	DATA_TEST_UNKNOWN("Unknown"),
	START_DATA_TEST("Start"),
	START_DOWNLOAD_THREAD("Thread"),
	DATA_DOWNLOAD_SUCCESSFUL("Success"),
	DATA_DOWNLOAD_FAILED("Fail");
	
	private String label;
	
	private DataTestStatus(String label) {
		this.label = label;
	}
	
	@Override
	public final String toString() {
		return label;
	}
}
