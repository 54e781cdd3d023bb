/*
 * Shows two messages in a row through NotificationHelper.showNotification and checks that the
 * second takes none of the first's flags, title or tap target. Message 1 asks for no-clear and
 * lights and has a title. Message 2 is clearable, unlit and untitled, and names MainActivity in an
 * intent URI inside its action JSON.
 */
package com.tencent.xinge.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Notifications from the shared default builder, one message after another. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

	@Test
	public void eachNotificationKeepsItsOwnSettingsAndOpensOnlyWhenTapped() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationHelper.showNotification(app, new JSONObject("{\"msgid\":\"1\",\"mtype\":2,\"title\":\"Goal\","
				+ "\"content\":\"1-0\",\"clearable\":0,\"light\":1,\"action\":\"{\\\"action_type\\\":1}\"}"));
		NotificationHelper.showNotification(app, new JSONObject("{\"msgid\":\"2\",\"mtype\":2,\"content\":\"2-0\","
				+ "\"clearable\":1,\"light\":0,\"action\":\"{\\\"action_type\\\":1,"
				+ "\\\"intent\\\":\\\"intent:#Intent;action=com.tencent.xinge.push.action.internal;component=tortalin.footballlogo/.activity.MainActivity;end\\\"}\"}"));

		// Both messages use action_type 1, and neither may launch an activity on arrival.
		assertNull("an intent message opens nothing on arrival", shadowOf(app).getNextStartedActivity());
		ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		assertEquals(2, nm.size());
		Notification first = nm.getNotification(0);
		Notification second = nm.getNotification(1);
		// clearable 0 and light 1 must show up as FLAG_NO_CLEAR and FLAG_SHOW_LIGHTS; the mask
		// checks only those two bits.
		assertEquals(Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS,
				first.flags & (Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS));
		// Both bits must be clear on the second, so no setting carries over between messages.
		assertEquals(0, second.flags & (Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS));
		// A message without a title key gets no title, not the previous message's.
		assertNull(second.extras.getCharSequence(Notification.EXTRA_TITLE));
		// Without an intent URI, the tap intent carries the msgid extra; with one, the URI's
		// component is the target.
		assertEquals("1", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("msgid"));
		assertEquals("tortalin.footballlogo.activity.MainActivity",
				shadowOf(second.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
