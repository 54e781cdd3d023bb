/*
 * Reads the Wi-Fi MAC address from WifiManager's current connection info, giving null whenever the
 * manager, the info or the call is unavailable.
 */
package com.tencent.xinge.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class MacUtils {

	public static String getMacAddress(Context context) {
		try {
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wm == null ? null : wm.getConnectionInfo();
			return info == null ? null : info.getMacAddress();
		} catch (Throwable e) {
			Logger.exceptionIfDebug(e);
			return null;
		}
	}
}
