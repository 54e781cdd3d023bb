/*
 * Reads and writes values in one private SharedPreferences file, cached in a static field on first
 * use. putString stores strings Base64-encoded and getString decodes them, so the two must be used
 * as a pair. Ints and booleans are stored as is. Every write commits synchronously.
 */
package com.tencent.xinge.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.xinge.codec.Base64;

import java.io.UnsupportedEncodingException;

public class PreferenceUtils {

	private static SharedPreferences prefs = null;

	public static int getInt(Context context,
			String key, int defaultVal) {
		// Concatenating with an empty string turns a null key into the key "null" instead of
		// failing.
		String prefKey = "" + key;
		return getPrefs(context).getInt(prefKey, defaultVal);
	}

	static synchronized SharedPreferences getPrefs(Context context) {
		if (prefs == null) {
			// The first Context passed picks the file; later calls reuse it.
			prefs = context.getSharedPreferences("com.tencent.push.pg",
					Context.MODE_PRIVATE);
		}

		return prefs;
	}

	public static String getString(Context context, String key,
			String defaultVal) {
		String result = defaultVal;
		String prefKey = "" + key;
		// The default is returned undecoded, and only when the key is absent.
		if (getPrefs(context).contains(prefKey)) {
			String temp = getPrefs(context).getString(prefKey, defaultVal);
			try {
				// The decoded bytes become a String in the platform default charset.
				result = new String(Base64.decode(temp.getBytes("UTF-8")));
			} catch (UnsupportedEncodingException e) {
				Logger.exceptionIfDebug(e);
				result = temp;
			}
		}

		return result;
	}

	public static boolean getBoolean(Context context,
			String key, boolean defaultVal) {
		String prefKey = "" + key;
		return getPrefs(context).getBoolean(prefKey, defaultVal);
	}

	public static void putInt(Context context, String key, int value) {
		String prefKey = "" + key;
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(prefKey, value);
		editor.commit();
	}

	public static void putString(Context context, String key, String value) {
		String prefKey = "" + key;
		SharedPreferences.Editor editor = getPrefs(context).edit();
		try {
			value = Base64.encode(value.getBytes("UTF-8"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Logger.exceptionIfDebug(e);
		}
		editor.putString(prefKey, value);
		editor.commit();
	}

	public static void putBoolean(Context context, String key,
			boolean value) {
		String prefKey = "" + key;
		SharedPreferences.Editor editor = PreferenceUtils.getPrefs(context).edit();
		editor.putBoolean(prefKey, value);
		editor.commit();
	}
}
