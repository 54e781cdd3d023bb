/*
 * Builds a notification from the base builder and then, when a layout resource is stored, replaces
 * its content view with that layout filled with the icon, title and text. The four view ids go
 * into and come back from the stored JSON through the encodeJson/decodeJson hooks, so they persist
 * alongside the base builder's settings.
 */
package com.tencent.xinge;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import org.json.JSONException;
import org.json.JSONObject;

/** A notification drawn with the app's own layout: its icon, title and text views get the values. */
public class CustomNotificationBuilder extends NotificationBuilder {
	private int layoutId;
	private int iconViewId;
	private int titleViewId;
	private int textViewId;

	@Override
	protected void encodeJson(JSONObject json) throws JSONException {
		json.put("layout", layoutId);
		json.put("layout_icon", iconViewId);
		json.put("layout_title", titleViewId);
		json.put("layout_text", textViewId);
	}

	@Override
	protected void decodeJson(JSONObject json) throws JSONException {
		// optInt yields 0 for a missing key, and buildNotification reads 0 as not set.
		layoutId = json.optInt("layout");
		iconViewId = json.optInt("layout_icon");
		titleViewId = json.optInt("layout_title");
		textViewId = json.optInt("layout_text");
	}

	@Override
	public Notification buildNotification(Context context) {
		Notification n = build(context);
		// A zero layout id keeps the standard content view that build produced.
		if (layoutId != 0) {
			RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
			// Each view id is filled only if set, so a layout without an icon view still works.
			if (iconViewId != 0) {
				views.setImageViewResource(iconViewId, icon);
			}
			if (titleViewId != 0) {
				views.setTextViewText(titleViewId, title);
			}
			if (textViewId != 0) {
				views.setTextViewText(textViewId, content);
			}
			n.contentView = views;
		}
		return n;
	}
}
