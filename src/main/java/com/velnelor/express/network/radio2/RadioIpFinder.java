package com.velnelor.express.network.radio2;

import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

/**
 * Locates the IP of the device accessing the internet through cellular radio.
 */
public final class RadioIpFinder
{
    /**
     * Whether there's an active interface using the radio.
     */
    private boolean interfaceUp;

    /**
     * The IP address assigned for the radio access.
     */
    private byte[] ipAddress;

    /**
     * Refresh the current IP address.
     */
    public final void refreshAddress()
    {
        // Reset before scanning, so a failed scan reports the interface as down with a zeroed
        // 4-byte address.
        this.interfaceUp = false;

        this.ipAddress = new byte[4];

        try
        {
            if (NetworkInterface.getNetworkInterfaces() != null)
            {
                for (Iterator<NetworkInterface> iterator = Collections.list(
                    NetworkInterface.getNetworkInterfaces()).iterator(); iterator.hasNext();)
                {
                    NetworkInterface currentNetworkInterface = iterator.next();

                    // Interfaces with wlan in the name are skipped so Wi-Fi addresses are not
                    // taken as the radio address.
                    if (currentNetworkInterface != null && !currentNetworkInterface.getName().contains("wlan"))
                    {
                        for (Iterator<InetAddress> ip = Collections.list(currentNetworkInterface.getInetAddresses()).iterator(); ip
                            .hasNext();)
                        {
                            InetAddress inetAddress = ip.next();

                            // USB interfaces and scoped addresses containing '%' are skipped. The
                            // last matching address wins, except that a down interface does not
                            // replace one that is up; it may be 16 bytes for IPv6.
                            if (inetAddress != null && !inetAddress.isLoopbackAddress()
                                && !currentNetworkInterface.getName().contains("usb")
                                && !inetAddress.getHostAddress().contains("%")
                                && (!this.interfaceUp || currentNetworkInterface.isUp()))
                            {
                                this.ipAddress = inetAddress.getAddress();
                                this.interfaceUp = currentNetworkInterface.isUp();
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Log.i("DART", "Exception in getRadioIpAddress: " + e.toString());
        }
    }

    /**
     * @return Whether there's an interface in place using the radio.
     */
    public final boolean isInterfaceUp()
    {
        return this.interfaceUp;
    }

    /**
     * @return The current radio access IP address.
     */
    public final byte[] getIpAddress()
    {
        // Returns the internal array, not a copy.
        return this.ipAddress;
    }
}
