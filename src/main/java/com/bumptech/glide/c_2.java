/*
 * Reports whether the active network is Wi-Fi by reading that network's capabilities. Only the
 * network the system currently uses counts.
 */
package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * App helper the viewers' cast buttons ask first: with Wi-Fi connected they open the system cast
 * screens at once, otherwise they show the Wi-Fi instructions.
 */
public final class c_2 {

    /**
     * The private constructor means this class is used only through its static method.
     */
    private c_2() {
    }

    public static boolean C(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If there is no connectivity service or no active network, the capabilities are null,
        // which reads as not Wi-Fi.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
