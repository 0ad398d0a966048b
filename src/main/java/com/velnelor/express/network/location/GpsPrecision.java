/*
 * Three GPS update tiers that requestUpdates maps to minimum interval and distance thresholds.
 */
package com.velnelor.express.network.location;

public enum GpsPrecision
{
	GPS_LOW(1),GPS_MEDIUM(2), GPS_HIGH(3);

	private int level;

	GpsPrecision(int level)
	{
		this.level = level;
	}
}
