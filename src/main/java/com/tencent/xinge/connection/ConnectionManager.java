/*
 * Drives the push connection: it opens the connection on a usable non-WAP network, queues outgoing
 * messages and hands them to the connection in batches when a write callback arrives. On connect
 * it puts either an account message (no device token yet) or a device message at the head of the
 * queue. A successful reply moves the state to 5, which starts a repeating heartbeat alarm. Each
 * heartbeat tick either queues a heartbeat message or, if none has been received for three
 * intervals, tears the connection down and reconnects. Callers and connection callbacks share the
 * queue and always access it under its own lock.
 */
package com.tencent.xinge.connection;

import android.content.Context;
import android.content.Intent;

import com.tencent.xinge.XPushService;
import com.tencent.xinge.util.AlarmHelper;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.PushHelper;
import com.tencent.xinge.common.network.TimeoutPolicy;
import com.tencent.xinge.push.connection.nio.NioConnection;
import com.tencent.xinge.service.DeviceToken;
import com.tencent.xinge.internal.NoopMessage;
import com.tencent.xinge.message.AccountMsg;
import com.tencent.xinge.message.BaseMessage;
import com.tencent.xinge.message.DeviceMsg;
import com.tencent.xinge.message.HeartbeatMsg;
import com.tencent.xinge.message.ReceivedMessage;
import com.tencent.xinge.message.ReplyMsg;
import com.tencent.xinge.message.ResultMsg;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionManager implements ConnectionListener {
	private Context context;
	private BaseConnection connection;
	private TimeoutPolicy networkMonitor;
	private DeviceToken deviceInfo;
	/**
	 * Outgoing messages, capped at 1024 by writeMessage. Login messages are pushed to the front so
	 * they are taken first.
	 */
	protected LinkedList pendingMessages = new LinkedList();
	/**
	 * Starts at construction time, so the first heartbeat timeout counts from then.
	 */
	private long lastHeartbeatTime = System.currentTimeMillis();
	/**
	 * Set to 0 by reinit, 1 once connect is called, 2 and then 3 or 4 in onConnected, and 5 after
	 * a successful login or registration.
	 */
	private int state = 0;

	public ConnectionManager(Context context) {
		this.context = context;
		// deviceInfo must be loaded before reinit, because onConnected and onDeviceRegistered read
		// it without a null check.
		getDeviceInfo();
		reinit(context);
	}

	private void setState(int stat) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("switchState from " + this.state + " to " + stat);
		}
		// The alarm restarts only when entering 5, not when 5 is set again.
		if ((this.state != 5) && (stat == 5)) {
			restartHeartbeat();
		}
		this.state = stat;
	}

	private DeviceToken getDeviceInfo() {
		if (this.deviceInfo != null) {
			return this.deviceInfo;
		}
		this.deviceInfo = DeviceToken.obtain(context);
		PushHelper.sendDeviceTokenToApp(context, deviceInfo);
		return this.deviceInfo;
	}


	private void cancelHeartbeat() {
		if (Logger.isDebug()) {
			Logger.warnIfDebug("cancelHeartbeat");
		}
		Intent intent = new NoopMessage().toIntent();
		intent.setPackage(this.context.getPackageName());
		intent.setClass(this.context, XPushService.class);
		AlarmHelper.cancelRepeatingIntent(this.context, intent);
	}

	private void restartHeartbeat() {
		long intervalMillis = this.networkMonitor.getHeartbeatInterval();
		if (Logger.isDebug()) {
			Logger.warnIfDebug("restartHeartbeat intervalMillis:" + intervalMillis);
		}
		Intent intent = new NoopMessage().toIntent();
		intent.setPackage(this.context.getPackageName());
		intent.setClass(this.context, XPushService.class);
		// Cancelling first leaves a single repeating alarm even when this runs more than once.
		AlarmHelper.cancelRepeatingIntent(this.context, intent);
		AlarmHelper.scheduleRepeatingIntent(this.context, intent, 0, 0L, intervalMillis);
	}

	private boolean isConnectionReady() {
		return (this.connection != null) && (this.connection.isConnected());
	}

	public Context getContext() {
		return this.context;
	}

	public void reinit(Context context) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("reinit()...");
		}
		try {
			this.state = 0;

			this.context = context.getApplicationContext();
			this.networkMonitor = new TimeoutPolicy(context);
			if (TimeoutPolicy.isNetworkAvailable(context)) {
				// On a WAP network no new connection is obtained, but a connection left from
				// before is still released and reconnected below.
				if (!this.networkMonitor.isWapNetwork())
					this.connection = NioConnection.getInstance(this);
				else if (Logger.isDebug()) {
					Logger.debugIfDebug("isWapNetwork");
				}

				if (this.connection != null) {
					this.connection.release();
					this.connection.connect();
					setState(1);
				}
			} else {
				if (this.connection != null) {
					this.connection.release();
				}
				if (Logger.isDebug()) {
					Logger.errorIfDebug("No available net.");
				}
			}
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
		}
	}

	public void onDeviceLogin(ResultMsg msg) {
		// Only status 0 counts as success; any other value is only logged.
		if (msg.status == 0) {
			setState(5);
		} else if (Logger.isDebug()) {
			Logger.errorIfDebug("onDeviceLogin error return:" + msg.status);
		}
	}

	public void onDeviceRegistered(ReplyMsg replyMsg) {
		if (Logger.isDebug()) {
			Logger.infoIfDebug("onDeviceRegisted");
		}
		// On success it stores and publishes the new token, then puts a device message ahead of
		// everything queued and enables writing.
		if (replyMsg.status == 0) {
			Logger.debugIfDebug("get DeviceToken:" + replyMsg.deviceToken);
			this.deviceInfo.setToken(replyMsg.deviceToken);
			PushHelper.broadcastDeviceToken(this.context, this.deviceInfo);
			PushHelper.sendDeviceTokenToApp(this.context, this.deviceInfo);
			DeviceToken.saveToFile(this.context, this.deviceInfo);
			DeviceToken.savePrefs(this.context, this.deviceInfo);
			DeviceMsg deviceMsg = new DeviceMsg();
			deviceMsg.setDeviceToken(this.deviceInfo.getToken());
			deviceMsg.setTpnsToken(this.networkMonitor.getTpnsToken());
			synchronized (this.pendingMessages) {
				this.pendingMessages.addFirst(deviceMsg);
			}
			setState(5);
			this.connection.setWriteEnabled(true);
		} else {
			Logger.errorIfDebug("onDeviceRegisted error return:" + replyMsg.status);
		}
	}

	public void writeMessage(BaseMessage message) {
		if (Logger.isDebug()) {
			Logger.infoIfDebug("PushConnectMangger writeMsg");
		}
		if (this.connection == null) {
			Logger.errorIfDebug("not connection");
		} else {
			// On a WAP network, messages skip the queue and its limit and are written at once.
			if (this.networkMonitor.isWapNetwork()) {
				if (Logger.isDebug()) {
					Logger.debugIfDebug("wap write:" + message.encode());

				}
				this.connection.write(new ByteBuffer[]{message.encode()});
				return;
			}
			synchronized (this.pendingMessages) {
				// When 1024 messages are waiting, the new message is dropped and the older ones
				// are kept.
				if (this.pendingMessages.size() < 1024) {
					// Type 1000 messages are only queued while connected
					if ((message.getType() != 1000) || (isConnectionReady())) {
						this.pendingMessages.add(message);

						// Writing is enabled only when connected; otherwise the message waits for
						// onConnected, which enables writing.
						if (isConnectionReady())
							this.connection.setWriteEnabled(true);
					}
				} else if (Logger.isDebug()) {
					Logger.errorIfDebug("Discard msg since too many cached unsent msgs in memory.");
				}
			}
		}
	}

	public void dispatchMessage(ReceivedMessage message) {
		try {
			// getInt throws when mtype is missing or not a number, so such a message is logged and
			// not forwarded.
			int type = new JSONObject(message.message).getInt("mtype");
			PushHelper.forwardPushMessage(this.context, message, type);
		} catch (JSONException e) {
			Logger.exceptionIfDebug(e);
		}
	}

	@Override
	public void onConnected(BaseConnection connection) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("onConnected()..., state:" + this.state);
		}
		setState(2);
		synchronized (this.pendingMessages) {
			if (this.deviceInfo.getToken() == null) {
				setState(3);
				AccountMsg msg = new AccountMsg(this.deviceInfo.getAndroidId(), this.deviceInfo.getImei(), this.deviceInfo.getMac());

				// addFirst puts the login message ahead of anything queued while disconnected.
				this.pendingMessages.addFirst(msg);
			} else {
				setState(4);
				DeviceMsg deviceMsg = new DeviceMsg();
				deviceMsg.setDeviceToken(this.deviceInfo.getToken());
				deviceMsg.setTpnsToken(this.networkMonitor.getTpnsToken());
				this.pendingMessages.addFirst(deviceMsg);
			}
		}
		connection.setWriteEnabled(true);
	}

	public TimeoutPolicy getNetworkMonitor() {
		return this.networkMonitor;
	}


	@Override
	public void onDisconnected(BaseConnection connection) {
		if (Logger.isDebug()) {
			Logger.infoIfDebug("onDisconnected");
		}
		// Only the heartbeat alarm is stopped here; reconnecting happens through resetConnection,
		// for example after a heartbeat timeout.
		cancelHeartbeat();
	}

	public void disconnect() {
		// Unlike resetConnection, this leaves the heartbeat alarm running and does not reconnect.
		if (this.connection != null) {
			this.connection.release();
			this.connection = null;
		}
	}

	@Override
	public void onWrite(BaseConnection connection) {
		if (Logger.isDebug()) {
			Logger.infoIfDebug("PushConnectionManager onWrite");
		}
		synchronized (this.pendingMessages)
		{
			if (!this.pendingMessages.isEmpty()) {
				ArrayList buffers = new ArrayList();
				int count = 0;

				// Send at most 30 queued messages per write
				while (!this.pendingMessages.isEmpty()) {
					// Taking from index 0 keeps queue order, so messages added with addFirst are
					// sent first.
					BaseMessage msg = (BaseMessage) this.pendingMessages.remove(0);
					buffers.add(msg.encode());
					if (Logger.isDebug()) {
						Logger.debugIfDebug("get write msg type:" + msg.getType());
					}
					count++;

					// The rest stay queued for the next onWrite.
					if (count >= 30) {
						break;
					}
				}

				ByteBuffer[] outBuffers = new ByteBuffer[buffers.size()];
				buffers.toArray(outBuffers);

				connection.write(outBuffers);
			} else {
				// With nothing to send, writing is turned off until writeMessage, onConnected or
				// onDeviceRegistered enables it again.
				connection.setWriteEnabled(false);
			}
		}
	}

	public void resetConnection() {
		if (Logger.isDebug()) {
			Logger.infoIfDebug("resetConnection");
		}
		// The heartbeat alarm is cancelled only when a connection existed; reinit then runs either
		// way.
		if (this.connection != null) {
			this.connection.release();
			this.connection = null;
			cancelHeartbeat();
		}
		reinit(this.context);
	}

	public void onHeartbeat() {
		if (Logger.isDebug()) {
			Logger.warnIfDebug("Heartbeat trigger.");
		}
		long now = System.currentTimeMillis();
		long interval = getNetworkMonitor().getHeartbeatInterval();

		// No heartbeat received for three intervals: reconnect
		if (now - this.lastHeartbeatTime >= 3L * interval) {
			if (Logger.isDebug()) {
				Logger.errorIfDebug("Heartbeat timeout since last recv heatbeat at:" + new Date(this.lastHeartbeatTime).toString() + ", timestamp:" + this.lastHeartbeatTime);
			}
			// Resetting the timestamp gives the new connection another three intervals before the
			// next timeout.
			this.lastHeartbeatTime = now;
			resetConnection();
		} else {
			// The heartbeat goes through writeMessage, so it follows the same queue limit and WAP
			// path as other messages.
			writeMessage(new HeartbeatMsg());
		}
	}

	public void onHeartbeatReceived() {
		// Apart from a timeout, this is the only place that moves the timestamp used by
		// onHeartbeat.
		this.lastHeartbeatTime = System.currentTimeMillis();
	}
}
