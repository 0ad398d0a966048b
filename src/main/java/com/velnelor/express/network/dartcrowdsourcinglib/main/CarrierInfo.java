package com.velnelor.express.network.dartcrowdsourcinglib.main;

/**
 * The carrier whose network DART measures.
 */
final class CarrierInfo {
    /**
     * Mobile country code of the carrier's home network (operator 50502).
     */
    private static final int HOME_MCC = 505;

    static int getMcc() {
        return HOME_MCC;
    }
}
