/*
 * Device lookups: installed packages hosting the push service, the telephony device id and the
 * Android ID.
 */
package com.tencent.xinge.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.xinge.XPushService;
import com.tencent.xinge.internal.InternalMessage;

import java.util.ArrayList;
import java.util.List;

public class DeviceUtils {

	public static List getPushServices(Context context) {
		Intent intent = new Intent(InternalMessage.ACTION, null);
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> infos = pm.queryIntentServices(intent, 0);
		List<String> services = new ArrayList<String>();
		// Only services whose class name equals XPushService's, ignoring case, count, and the
		// result lists their package names.
		for (ResolveInfo info : infos) {
			if (info.serviceInfo.name
					.equalsIgnoreCase(XPushService.class.getName())) {
				services.add(info.serviceInfo.packageName);
			}
		}

		if (Logger.isDebug()) {
			Logger.debugIfDebug("Apps:" + services + " have push sdk.");
		}

		return services;
	}

	public static String getDeviceId(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Null comes back when there is no telephony service or any call fails, such as a
			// SecurityException for a missing phone permission, which is logged.
			if (tm != null) {
				return tm.getDeviceId();
			}
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
		}

		return null;
	}

	public static String getAndroidId(Context context) {
		// Returns null when the setting is absent.
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}
}
