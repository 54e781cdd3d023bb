/*
 * Holds a device record (token, IMEI, MAC, Android ID) and persists it in two places: the app's
 * private preferences and a file on external storage. It can also read the same preference file
 * from other push-enabled packages. obtain is the entry point: it tries load, then
 * loadFromStorage, then loadFromPackages, and stops at the first result with a non-null token. If
 * none has one, it builds a token-less record from the live device ids and writes it to both
 * preferences and the file. Every stored field goes through encodeField, and decodeField reverses
 * it, turning blank, malformed or checksum-failing entries into null.
 */
package com.tencent.xinge.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.tencent.xinge.codec.Base64;
import com.tencent.xinge.codec.Rc4Cipher;
import com.tencent.xinge.util.AppUtils;
import com.tencent.xinge.util.CodecUtils;
import com.tencent.xinge.util.DeviceUtils;
import com.tencent.xinge.util.FileUtils;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.MacUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceToken {

	private String token = null;
	private String androidId = null;

	/**
	 * Shared by encodeField and decodeField; a value encrypted under one key and decrypted under
	 * another fails the SHA1 check and reads back as null.
	 */
	private static Rc4Cipher cipher = new Rc4Cipher(
			"DEVICE_TOKEN_KEY_PLACEHOLDER");
	private String imei = null;
	private String mac = null;

	/**
	 * Only create reads or sets this; load, fromEncoded and obtain always build fresh objects.
	 */
	private static DeviceToken instance = null;

	private DeviceToken(String token, String imei, String mac, String androidId) {
		this.token = token;
		this.imei = imei;
		this.mac = mac;
		this.androidId = androidId;
	}

	/**
	 * Also called with other packages' contexts by loadFromPackages. Returns null if any of the
	 * four keys is absent. Otherwise every field is decoded on its own, so a present but corrupt
	 * field gives a DeviceToken with just that field null.
	 */
	public static DeviceToken load(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("com.tencent.push.pg",
				Context.MODE_PRIVATE);
		String encodedToken = prefs.getString("dt", null);
		String encodedImei = prefs.getString("ui", null);
		String encodedMac = prefs.getString("mc", null);
		String encodedAndroidId = prefs.getString("ai", null);
		DeviceToken token;
		if ((encodedToken == null) || (encodedMac == null)
				|| (encodedAndroidId == null) || (encodedImei == null)) {
			token = null;
		} else {
			token = fromEncoded(encodedToken, encodedImei, encodedMac,
					encodedAndroidId);
		}
		return token;
	}

	/**
	 * Lazily creates one shared instance under the class lock; once it is set, later calls return
	 * it unchanged and their arguments are not used.
	 */
	public static synchronized DeviceToken create(String token, String imei,
			String mac, String androidId) {
		if (instance == null) {
			instance = new DeviceToken(token, imei, mac, androidId);
		}
		return instance;
	}

	/**
	 * Writes four lines in the order Android ID, MAC, IMEI, token, which is the order
	 * loadFromStorage reads back by index. A null field becomes an empty line, which decodeField
	 * maps back to null. Any exception is only logged.
	 */
	public static void saveToFile(Context context, DeviceToken token) {
		try {
			FileUtils.makeDirs(Environment.getExternalStorageDirectory() + "/Tencent/xinge/");
			File file = new File(Environment.getExternalStorageDirectory(),
					"Tencent/xinge/" + ".xinge_dt");
			if (file != null) {
				FileWriter fileWriter = new FileWriter(file);
				BufferedWriter writer = new BufferedWriter(fileWriter);
				writer.write(encodeField(token.getAndroidId()) + "\n");
				writer.write(encodeField(token.getMac()) + "\n");
				writer.write(encodeField(token.getImei()) + "\n");
				writer.write(encodeField(token.getToken()));
				writer.close();
			}
		} catch (Exception e) {
			Logger.warnIfDebug(e);
		}
	}

	public String getAndroidId() {
		return this.androidId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public static DeviceToken obtain(Context context) {
		DeviceToken token = load(context);

		// A source counts only if it yields a non-null token; a record that has ids but no token
		// falls through to the next source.
		if ((token == null) || (token.getToken() == null)) {
			token = loadFromStorage(context);
		}

		if ((token == null) || (token.getToken() == null)) {
			token = loadFromPackages(context);
		}

		// No source had a token. Because savePrefs skips the null token, the "dt" key stays unset,
		// and load keeps returning null for this record on later calls.
		if ((token == null) || (token.getToken() == null)) {
			if (Logger.isDebug()) {
				Logger.debugIfDebug("No device token found.");
			}
			String androidId = DeviceUtils.getAndroidId(context);
			String mac = MacUtils.getMacAddress(context);
			String imei = DeviceUtils.getDeviceId(context);
			// 由于token暂时获取不到，所以置为null
			token = new DeviceToken(null, imei, mac, androidId);
			savePrefs(context, token);
			saveToFile(context, token);
		} else {
			// Copies a token found in the file or in another package into this app's own
			// preferences. The next load can then find it locally, but only when all four fields
			// are non-null.
			savePrefs(context, token);
			if (token != null) {
				Logger.debugIfDebug("DeviceToken:" + token.getToken());
			}
		}

		return token;
	}


	/***
	 * 
	 * @param token
	 *            不会为空
	 */
	public static void savePrefs(Context context, DeviceToken token) {
		// Null fields are skipped rather than removed, so an earlier value under that key stays in
		// place. commit writes synchronously, and any exception is only logged.
		SharedPreferences prefs = context.getSharedPreferences(
				"com.tencent.push.pg", Context.MODE_PRIVATE);
		try {
			SharedPreferences.Editor editor = prefs.edit();
			if (token.getToken() != null) {
				editor.putString("dt", encodeField(token.getToken()));
			}

			if (token.getImei() != null) {
				editor.putString("ui", encodeField(token.getImei()));
			}

			if (token.getMac() != null) {
				editor.putString("mc", encodeField(token.getMac()));
			}

			if (token.getAndroidId() != null) {
				editor.putString("ai",
						encodeField(token.getAndroidId()));
			}

			editor.commit();
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
		}
	}

	// Reverses encodeField and checks the SHA1 sum of the decoded value
	private static String decodeField(String val) {
		if (val != null) {
			String trimmed = val.trim();
			if (trimmed.length() == 0) {
				val = null;
			} else {
				// Needs exactly one space: "abc" or "a b c" both give null, as does a decoded
				// string whose SHA1 differs from the second part.
				String[] parts = trimmed.split(" ");

				if (parts.length != 2) {
					val = null;
				} else {
					byte[] dst = Base64.decode(parts[0].getBytes());
					dst = cipher.decrypt(dst);
					// Uses the platform default charset, as getBytes does in encodeField; both
					// sides must agree for the SHA1 comparison to match.
					val = new String(dst);
					String sha1 = CodecUtils.digest("SHA1", val);
					if (!sha1.equals(parts[1])) {
						if (Logger.isDebug()) {
							Logger.errorIfDebug("Not equal sha1sum string "
									+ sha1 + " " + parts[1] + " for " + val);
						}
						val = null;
					}
				}
			}
		}
		return val;
	}

	/**
	 * A null input passes through decodeField as null, so the result can have any mix of null
	 * fields; loadFromStorage relies on this for missing lines.
	 */
	private static DeviceToken fromEncoded(String encodedToken,
			String encodedImei, String encodedMac, String encodedAndroidId) {
		String device = decodeField(encodedToken);
		String imei = decodeField(encodedImei);
		String mac = decodeField(encodedMac);
		String aid = decodeField(encodedAndroidId);
		return new DeviceToken(device, imei, mac, aid);
	}

	public String getImei() {
		return this.imei;
	}

	public String getMac() {
		return this.mac;
	}

	// Encoded form: base64 of the encrypted value, a space, then the value's SHA1 sum
	private static String encodeField(String val) {
		// The SHA1 is taken over the plain value before encryption, which is what decodeField
		// compares after decrypting. If an exception is thrown, the method returns null.
		String encode = null;
		if (val == null) {
			encode = "";
		} else {
			try {
				String sha1 = CodecUtils.digest("SHA1", val);
				byte[] src = val.getBytes();
				src = cipher.crypt(src);
				encode = Base64.encode(src, "UTF-8") + " " + sha1;
			} catch (Exception e) {
				Logger.exceptionIfDebug(e);
			}
		}
		return encode;
	}

	/**
	 * Reads the file only when the app holds write-storage permission and the storage state is
	 * "mounted"; otherwise, or on any Throwable, it returns null.
	 */
	private static DeviceToken loadFromStorage(Context context) {
		try {
			if (AppUtils.hasPermission(context,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				String state = Environment.getExternalStorageState();
				if ((state != null) && (state.equals("mounted"))) {
					String device = null;
					String imei = null;
					String mac = null;
					String androidId = null;
					FileUtils.makeDirs(Environment.getExternalStorageDirectory()
							+ "/Tencent/xinge/");
					// Line index 0 is the Android ID, 1 the MAC, 2 the IMEI and 3 the token. With
					// fewer than four lines the token stays null, so obtain moves on to the next
					// source.
					List<String> values = FileUtils.readLines(new File(
							Environment.getExternalStorageDirectory(),
							"Tencent/xinge/" + ".xinge_dt"));
					if (values != null) {
						if (values.size() >= 1) {
							androidId = values.get(0);
						}
						if (values.size() >= 2) {
							mac = values.get(1);
						}
						if (values.size() >= 3) {
							imei = values.get(2);
						}
						if (values.size() >= 4) {
							device = values.get(3);
						}
					}
					return fromEncoded(device, imei, mac, androidId);
				}
			} else if (Logger.isDebug()) {
				Logger.warnIfDebug("Permission error : "
						+ android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
		} catch (Throwable t) {
			Logger.warnIfDebug(t);
		}

		return null;
	}

	/**
	 * Loads the stored record of each other package from DeviceUtils.getPushServices through a
	 * package context. This app's own package is skipped because load already read it. Any
	 * exception, including one from createPackageContext, ends the whole scan with null.
	 */
	private static DeviceToken loadFromPackages(Context context) {
		List<String> packages = DeviceUtils.getPushServices(context);
		DeviceToken token = null;
		try {
			// A HashSet merges identical records from several packages through equals and
			// hashCode. Only records with a token are added.
			Set<DeviceToken> set = new HashSet<DeviceToken>();
			for (String pkg : packages) {
				if (!pkg.equalsIgnoreCase(context.getPackageName())) {
					Context cx = context.createPackageContext(pkg,
							Context.CONTEXT_IGNORE_SECURITY);
					token = DeviceToken.load(cx);
					if (token != null && token.getToken() != null) {
						set.add(token);
					}
				}
			}
			if (set.isEmpty()) {
				return null;
			}
			if (set.size() == 1) {
				DeviceToken tmp = set.iterator().next();
				if (tmp.getToken() != null) {
					return tmp;
				}
			}
			// Distinct records disagree: they are logged, and whichever the set iterates first is
			// returned; HashSet iteration order is not defined.
			if (set.size() > 1) {
				if (Logger.isDebug()) {
					Logger.errorIfDebug("Have diff tokens:" + set);
				}
				for (DeviceToken t : set) {
					if (t != null && t.getToken() != null) {
						return t;
					}
				}
			}
			return null;
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
			token = null;
		}
		return token;
	}

	public String getToken() {
		return this.token;
	}

	/**
	 * Compares all four fields, with null equal to null; this is what lets the HashSet in
	 * loadFromPackages merge identical records.
	 */
	@Override
	public boolean equals(Object o) {
		boolean equals;
		if (this == o) {
			equals = true;
		} else if (o == null) {
			equals = false;
		} else if (getClass() != o.getClass()) {
			equals = false;
		} else {
			DeviceToken token = (DeviceToken) o;

			if (this.androidId == null) {
				if (token.androidId != null) {
					return false;
				}
			} else if (!this.androidId.equals(token.androidId)) {
				return false;
			}

			if (this.imei == null) {
				if (token.imei != null) {
					return false;
				}
			} else if (!this.imei.equals(token.imei)) {
				return false;
			}

			if (this.mac == null) {
				if (token.mac != null) {
					return false;
				}
			} else if (!this.mac.equals(token.mac)) {
				return false;
			}

			if (this.token == null) {
				equals = token.token == null;
			} else {
				equals = this.token.equals(token.token);
			}
		}
		return equals;
	}

	/**
	 * Consistent with equals: it combines the same four fields in the same order with the usual
	 * factor of 31, and null counts as 0.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = 31
				* result
				+ (androidId == null ? 0 : androidId.hashCode());
		result = 31 * result
				+ (this.imei == null ? 0 : this.imei.hashCode());
		result = 31 * result + (this.mac == null ? 0 : this.mac.hashCode());
		result = 31 * result
				+ (this.token == null ? 0 : this.token.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "DeviceToken [token=" + token + ", androidId=" + androidId
				+ ", imei=" + imei + ", mac=" + mac + "]";
	}
}
