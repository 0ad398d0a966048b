package com.velnelor.express.network.radio2;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Registers signal changes sent by the telephony manager.
 */
final class SignalStrengthListener extends PhoneStateListener
{
    /**
     * The radio tracker that owns this listener.
     */
    final RadioTracker tracker;

    /**
     * Creates a new listener for the given tracker.
     */
    SignalStrengthListener(RadioTracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength)
    {
        super.onSignalStrengthsChanged(signalStrength);
        // Stores the reading before updateSignal reads it. The link-test flag is always false from
        // this path.
        this.tracker.signalStrength = signalStrength;
        boolean linkTestInProgress = false;
        tracker.updateSignal(linkTestInProgress);
    }
}
