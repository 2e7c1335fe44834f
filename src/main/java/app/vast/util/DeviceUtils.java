/*
 * Reports the user agent string and a coarse network kind from Android system services.
 * getUserAgent falls back to the JVM's http.agent property, or an empty string, when the WebView
 * call fails. getNetworkType maps the active network's type, and for mobile its subtype, into
 * NetworkType, giving Unknown when nothing is connected or the connectivity service is
 * unavailable.
 */
package app.vast.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

/**
 * Device facts the VAST loader needs: the user agent it sends and the kind of network it is on.
 */
public final class DeviceUtils
{
	/**
	 * Network kinds; MediaFileSelector picks the media quality by their order.
	 */
	public enum NetworkType
	{
		/**
		 * Appending a constant keeps the existing ordinals; inserting one in the middle shifts the
		 * later ones.
		 */
		Unknown, Ethernet, Wifi, CellularUnknown, Cellular2g, Cellular3g, Cellular4g
	}

	private DeviceUtils() {}

	public static String getUserAgent(Context context) {
		try {
			return WebSettings.getDefaultUserAgent(context);
		} catch (Throwable e) {
			return System.getProperty("http.agent", "");
		}
	}

	public static NetworkType getNetworkType(Context context) {
		NetworkInfo info;
		try {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			info = manager != null ? manager.getActiveNetworkInfo() : null;
		} catch (SecurityException e) {
			info = null;
		}
		// A network that exists but is not connected, for example one still connecting, also
		// counts as Unknown.
		if (info == null || !info.isConnected()) return NetworkType.Unknown;
		switch (info.getType()) {
			case ConnectivityManager.TYPE_ETHERNET: return NetworkType.Ethernet;
			case ConnectivityManager.TYPE_WIFI: return NetworkType.Wifi;
			// Only mobile falls through to the subtype switch; e.g. TYPE_MOBILE with subtype LTE
			// gives Cellular4g.
			case ConnectivityManager.TYPE_MOBILE: break;
			default: return NetworkType.Unknown;
		}
		switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return NetworkType.Cellular2g;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
				return NetworkType.Cellular3g;
			case TelephonyManager.NETWORK_TYPE_LTE:
				return NetworkType.Cellular4g;
			// Subtypes not listed give CellularUnknown rather than Unknown, so a cellular
			// connection is still reported as cellular.
			default:
				return NetworkType.CellularUnknown;
		}
	}
}
