/*
 * Entry point for starting push from the app. init creates the single connection object and copies
 * the debug flag and app key from XPushConfig into preferences when they differ. It then asks
 * PushHelper to start the service and register this application. The ServiceConnection callbacks
 * are empty, so binding events are not acted on. saveSecret stores a value RC4-encrypted and
 * Base64-encoded in the same preference file DeviceToken uses, under key "sl".
 */
package com.tencent.xinge.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.tencent.xinge.XPushConfig;
import com.tencent.xinge.codec.Base64;
import com.tencent.xinge.codec.Rc4Cipher;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.PreferenceUtils;
import com.tencent.xinge.util.PushHelper;

import java.io.UnsupportedEncodingException;

public class PushServiceConnection implements ServiceConnection {

	private static PushServiceConnection instance = null;

	/**
	 * Separate from DeviceToken's cipher; a value written by saveSecret can only be decrypted with
	 * this key.
	 */
	private static Rc4Cipher cipher = new Rc4Cipher(
			"SECRET_KEY_PLACEHOLDER");

	private PushServiceConnection(Context context) {
	}

	/**
	 * Synchronized lazy singleton; the context goes only to the constructor, which keeps nothing.
	 */
	public static synchronized PushServiceConnection getInstance(Context context) {
		if (instance != null) {
			return instance;
		} else {
			instance = new PushServiceConnection(context.getApplicationContext());
			return instance;
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	/**
	 * Unlike DeviceToken fields, the value gets no SHA1 suffix. If the charset is unsupported, the
	 * error is logged and nothing is committed.
	 */
	public static void saveSecret(Context context, String secret) {
		SharedPreferences prefs = context.getSharedPreferences("com.tencent.push.pg",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		byte[] dst = secret.getBytes();
		dst = cipher.crypt(dst);
		try {
			editor.putString("sl", Base64.encode(dst, "UTF-8"));
			editor.commit();
		} catch (UnsupportedEncodingException e) {
			Logger.warnIfDebug(e);
		}
	}

	/**
	 * 通过外部接口初始化连接进行连接
	 */
	public static boolean init(Context context) {
		// Always returns true.
		PushServiceConnection.getInstance(context);

		syncDebugAndAppkey(context);

		PushHelper.startPushService(context);
		PushHelper.registerApplication(context.getApplicationContext());
		return true;
	}

	/**
	 * Writes only when the stored value differs from XPushConfig, so repeated init calls avoid
	 * needless preference writes. A null app key leaves any stored one untouched.
	 */
	private static void syncDebugAndAppkey(Context context) {
		// 同步debug
		if (PreferenceUtils.getBoolean(context, "debug", false) != XPushConfig
				.isDebug()) {
			PreferenceUtils.putBoolean(context, "debug",
					XPushConfig.isDebug());
		}
		String appkey = XPushConfig.getAppKey(context);
		if (appkey != null) {
			// 同步appkey
			String old = PreferenceUtils.getString(context, "appkey",
					null);
			if (old == null || !appkey.equals(old)) {
				PreferenceUtils.putString(context, "appkey",
						appkey);
			}
		}
	}
}
