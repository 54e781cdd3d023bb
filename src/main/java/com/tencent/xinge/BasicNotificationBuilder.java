/*
 * Produces the standard system notification by passing straight to the shared build in
 * NotificationBuilder, with no layout of its own.
 */
package com.tencent.xinge;

import android.app.Notification;
import android.content.Context;

/** The system's standard notification layout. */
public class BasicNotificationBuilder extends NotificationBuilder {

	@Override
	public Notification buildNotification(Context context) {
		return build(context);
	}
}
