/*
 * End-to-end test of the push client against a local PushServer under Robolectric. It starts
 * XPushManager with the server's address in the app metadata, runs XPushService by hand, and waits
 * for the device-token broadcast and the app-info message. It then pushes a notification and
 * checks that it is shown and acknowledged. Finally it sends a connectivity broadcast and checks
 * that the service logs in again with the same token and still shows pushes. Server messages are
 * matched by their numeric type field "t".
 */
package com.tencent.xinge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LocalServerSocket;
import android.os.Environment;
import android.os.Looper;

import com.tencent.xinge.server.PushServer;
import com.tencent.xinge.service.DeviceToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = XPushManagerTest.ShadowLocalServerSocket.class)
public class XPushManagerTest {
	/** Robolectric has no local sockets: names are bound in memory, a second bind of one fails. */
	@Implements(LocalServerSocket.class)
	public static class ShadowLocalServerSocket {
		/**
		 * A concurrent set, so binds and closes from different threads see one shared set of
		 * names.
		 */
		private static final Set<String> bound = ConcurrentHashMap.newKeySet();
		private String name;

		@Implementation
		protected void __constructor__(String name) throws IOException {
			// add returns false for a name already present, which reproduces a second bind failing
			// with IOException.
			if (!bound.add(name)) {
				throw new IOException("Address in use: " + name);
			}
			this.name = name;
		}

		@Implementation
		protected void close() {
			// Closing frees the name so that a later bind of it succeeds.
			bound.remove(name);
		}
	}

	private PushServer server;
	private ServiceController<XPushService> service;
	/**
	 * Messages already drained from the server queue, kept so a later awaitReceived can still find
	 * a type that arrived before it was asked for.
	 */
	private final List<JSONObject> seen = new ArrayList<JSONObject>();

	@Before
	public void newProcess() throws Exception {
		// XPushManager starts once per process, and the test classes share one.
		Field started = XPushManager.class.getDeclaredField("started");
		started.setAccessible(true);
		// Clears the private started flag through reflection, so XPushManager.start runs its full
		// setup in this test.
		started.setBoolean(XPushManager.getInstance(), false);
	}

	@After
	public void tearDown() throws Exception {
		if (service != null) {
			// Destroying the service runs onDestroy, which stops PushService before the server
			// closes.
			service.destroy();
		}
		server.close();
	}

	private static <T> T await(Callable<T> found) throws Exception {
		// Polls every 20 ms for up to 15 s, running the main looper before each check so that
		// posted broadcasts and notifications take effect. A null result means keep waiting.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			T value = found.call();
			if (value != null) {
				return value;
			}
		}
		throw new AssertionError("timed out");
	}

	private JSONObject awaitReceived(int type) throws Exception {
		// Already-seen messages are checked first, so asking twice for one type returns the
		// earlier message.
		for (JSONObject msg : seen) {
			if (msg.getInt("t") == type) {
				return msg;
			}
		}
		// Each poll waits up to 15 s for the next message. A null poll means nothing came and ends
		// the loop in failure. Messages of other types are kept in seen.
		for (JSONObject msg; (msg = server.received.poll(15, TimeUnit.SECONDS)) != null;) {
			seen.add(msg);
			if (msg.getInt("t") == type) {
				return msg;
			}
		}
		throw new AssertionError("no message of type " + type);
	}

	@Test
	public void registersThenShowsAndAcksPushedNotification() throws Exception {
		// Port 0 lets the server pick a free port, which is read back by getPort.
		server = new PushServer(0);
		final Application app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The XPUSH_SERVER metadata gives the client the local server's address and port.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("XPUSH_SERVER", "127.0.0.1:" + server.getPort());

		assertTrue(XPushManager.start(app));
		// Robolectric only records startService, so the recorded intent is used to create the
		// service and deliver it to onStartCommand.
		service = Robolectric.buildService(XPushService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

		// The token arrives as a GET_DEVICE_TOKEN broadcast; broadcasts without the token extra
		// are skipped.
		final String token = await(() -> {
			for (Intent i : shadowOf(app).getBroadcastIntents()) {
				if ("com.tencent.xinge.push.action.GET_DEVICE_TOKEN".equals(i.getAction())
						&& i.getStringExtra("XINGE_DEVICE_TOKEN") != null) {
					return i.getStringExtra("XINGE_DEVICE_TOKEN");
				}
			}
			return null;
		});
		// The type-4 message must carry the package name in apn and the app key in ky.
		JSONObject appInfo = awaitReceived(4);
		assertEquals(app.getPackageName(), appInfo.getString("apn"));
		assertEquals("footballlogo-appkey", appInfo.getString("ky"));

		assertEquals(1, server.push(2, "Derby tonight", "Kick-off at 20:00"));
		final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The title and content must come back unchanged in the first shown notification's extras.
		Notification n = await(() -> shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0));
		assertEquals("Derby tonight", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Kick-off at 20:00", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification's content intent must open MainActivity and carry the message id.
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals("tortalin.footballlogo.activity.MainActivity", tap.getComponent().getClassName());

		// The type-2 message must carry the broadcast token. The type-22 ack must have status 0
		// and the same msgid as the tap intent, and DeviceToken must hold that token.
		assertEquals(token, awaitReceived(2).getString("dt"));
		JSONObject ack = awaitReceived(22);
		assertEquals(0, ack.getInt("st"));
		assertEquals(tap.getStringExtra("msgid"), ack.getString("msgid"));
		assertEquals(token, DeviceToken.obtain(app).getToken());

		// A network change: the service reconnects and logs in with its token on a new connection.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Idling delivers the broadcast to XPushReceiver. Each start intent it records is then fed
		// to the running service.
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent next; (next = shadowOf(app).getNextStartedService()) != null;) {
			service.withIntent(next).startCommand(0, 2);
		}
		// Clearing seen makes awaitReceived wait for a login sent after the change, not return the
		// first one.
		seen.clear();
		assertEquals(token, awaitReceived(2).getString("dt"));
		// A second push must still reach the notification manager over the new connection; await
		// fails after 15 s if no notification has this title.
		server.push(2, "Full time", "2-1");
		await(() -> {
			for (Notification shown : shadowOf(nm).getAllNotifications()) {
				if ("Full time".equals(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
					return shown;
				}
			}
			return null;
		});
	}
}
