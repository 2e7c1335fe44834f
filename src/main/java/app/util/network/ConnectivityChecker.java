package app.util.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import e.a.a.b.d.f.status.StatusFlags;

/**
 * Uses ConnectivityManager to check the connection and whether it is Wifi.
 */
public final class ConnectivityChecker implements StatusFlags {
    public final ConnectivityManager connectivityManager;

    /**
     * True when the network is WIFI.
     */
    @Override
    public boolean isReady() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        NetworkType type;
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            type = NetworkType.Unknown;
        } else if (activeNetwork.getType() != ConnectivityManager.TYPE_WIFI) {
            type = NetworkType.Cellular;
        } else {
            type = NetworkType.Wifi;
        }

        return type == NetworkType.Wifi;
    }

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * True when there's an active network connection.
     */
    @Override
    public boolean isEnabled() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // This is false when there is no active network.
        return activeNetwork != null ? activeNetwork.isConnected() : false;
    }

    /**
     * Network types.
     */
    public enum NetworkType {
        Unknown,
        Wifi,
        Cellular
    }
}
