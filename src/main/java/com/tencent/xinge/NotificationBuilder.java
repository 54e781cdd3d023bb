/*
 * Holds the settings for one message's notification and turns them into a Notification. Subclasses
 * implement buildNotification, usually by calling build and then adjusting the result. encode and
 * decode round-trip the base settings plus whatever a subclass adds through its
 * encodeJson/decodeJson hooks. The setters return this, so they can be chained before building.
 */
package com.tencent.xinge;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the notification shown for a pushed message. icon, defaults and flags are kept in the
 * stored JSON (encode/decode); title, content and intent are set for each message.
 */
public abstract class NotificationBuilder {
	protected int icon;
	protected int defaults;
	protected int flags;
	protected String title;
	protected String content;
	protected PendingIntent contentIntent;

	public NotificationBuilder setIcon(int icon) {
		this.icon = icon;
		return this;
	}

	public NotificationBuilder setDefaults(int defaults) {
		this.defaults = defaults;
		return this;
	}

	public NotificationBuilder setFlags(int flags) {
		this.flags = flags;
		return this;
	}

	public int getFlags() {
		return flags;
	}

	public NotificationBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public NotificationBuilder setContent(String content) {
		this.content = content;
		return this;
	}

	public NotificationBuilder setContentIntent(PendingIntent contentIntent) {
		this.contentIntent = contentIntent;
		return this;
	}

	/**
	 * Each subclass decides how the base notification from build is shown.
	 */
	public abstract Notification buildNotification(Context context);

	protected Notification build(Context context) {
		Notification n = new Notification.Builder(context).setSmallIcon(icon).setDefaults(defaults)
				.setContentTitle(title).setContentText(content).setTicker(content)
				.setContentIntent(contentIntent).setWhen(System.currentTimeMillis()).getNotification();
		// Flags are ORed into the ones the platform builder already set rather than replacing
		// them.
		n.flags |= flags;
		return n;
	}

	protected void encodeJson(JSONObject json) throws JSONException {
	}

	protected void decodeJson(JSONObject json) throws JSONException {
	}

	public String encode() {
		JSONObject json = new JSONObject();
		try {
			json.put("icon", icon);
			json.put("defaults", defaults);
			json.put("flags", flags);
			// Subclass fields are written into the same object, so their keys must not clash with
			// icon, defaults or flags.
			encodeJson(json);
		} catch (JSONException e) {
			// Any JSON failure gives null instead of a partial string.
			return null;
		}
		return json.toString();
	}

	public void decode(String data) throws JSONException {
		// Malformed data throws here, before any field is changed.
		JSONObject json = new JSONObject(data);
		// Using the current value as the fallback leaves a field unchanged when its key is absent,
		// so decode can be layered over values already set.
		icon = json.optInt("icon", icon);
		defaults = json.optInt("defaults", defaults);
		flags = json.optInt("flags", flags);
		decodeJson(json);
	}
}
