/*
 * Process-wide push service that runs all its work in order on one background HandlerThread.
 * initialize creates the single instance only if a named LocalServerSocket can be bound, then
 * posts InitTask, which builds the ConnectionManager on that thread. Server messages and
 * in-process messages enter through dispatchExternalMsg and dispatchInternalMsg. There they are
 * wrapped as tasks and handled in posting order by the two handle methods, which turn them into
 * ConnectionManager calls or outgoing messages. stop disconnects, frees the socket name, quits the
 * looper and clears the instance.
 */
package com.tencent.xinge.service;

import android.content.Context;
import android.net.LocalServerSocket;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.xinge.connection.ConnectionManager;
import com.tencent.xinge.internal.ClickTagMessage;
import com.tencent.xinge.internal.DeviceInfoMessage;
import com.tencent.xinge.internal.InternalMessage;
import com.tencent.xinge.internal.ShowTagMessage;
import com.tencent.xinge.internal.TagAckMessage;
import com.tencent.xinge.internal.TagMessage;
import com.tencent.xinge.message.AppInfoMsg;
import com.tencent.xinge.message.BaseMessage;
import com.tencent.xinge.message.DelTagMessage;
import com.tencent.xinge.message.DelTagMsg;
import com.tencent.xinge.message.MessageAck;
import com.tencent.xinge.message.ReceivedMessage;
import com.tencent.xinge.message.ReplyMsg;
import com.tencent.xinge.message.ResultMsg;
import com.tencent.xinge.message.SetTagMessage;
import com.tencent.xinge.message.SetTagMsg;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.PushHelper;

import java.io.IOException;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class PushService {

	/**
	 * Assigned by InitTask on the handler thread. Because InitTask is the first task posted to
	 * that looper, later dispatched tasks see it already set.
	 */
	ConnectionManager pushEngine = null;
	/**
	 * Application context, set in start and read by InitTask and the internal message handlers.
	 */
	Context context;

	private Handler handler = null;
	/**
	 * Ids of push messages already dispatched, mapped to their seq. Weak keys let an entry go once
	 * nothing else references that id object.
	 */
	private WeakHashMap<Object, Object> receivedMsgIds = new WeakHashMap<Object, Object>();
	/**
	 * Last DeviceInfoMessage registered per package name; registerApp compares against it to skip
	 * a repeated registration.
	 */
	private ConcurrentHashMap<String, DeviceInfoMessage> registeredApps = new ConcurrentHashMap<String, DeviceInfoMessage>();
	private ConcurrentHashMap<Object, Object> tags = new ConcurrentHashMap<Object, Object>();

	private static PushService instance = null;
	// 单实例
	private LocalServerSocket serverSocket;

	private PushService() {

	}

	/**
	 * Null before initialize succeeds and again after stop.
	 */
	public static PushService getInstance() {
		return instance;
	}

	/**
	 * Copies apn, tag and key from a TAG_ACK message into a SetTagMsg and writes it on the
	 * connection.
	 */
	private void removeAliasName(TagAckMessage ackMsg) {

		if (Logger.isDebug()) {
			Logger.debugIfDebug("delAliasName");
		}

		SetTagMsg setTagMsg = new SetTagMsg();
		setTagMsg.setApn(ackMsg.getApn());
		setTagMsg.setTag(ackMsg.getTag());
		setTagMsg.setKey(ackMsg.getKey());

		pushEngine.writeMessage(setTagMsg);
	}

	/**
	 * Copies apn, tag and key from a TAG message into a DelTagMsg and writes it on the connection.
	 */
	private void removeTags(TagMessage tag) {

		if (Logger.isDebug()) {
			Logger.debugIfDebug("delTags");
		}

		DelTagMsg delTagMsg = new DelTagMsg();
		delTagMsg.setApn(tag.getApn());
		delTagMsg.setTag(tag.getTag());
		delTagMsg.setKey(tag.getKey());

		pushEngine.writeMessage(delTagMsg);
	}

	/***
	 * 向服务器发送注册应用消息
	 */
	private synchronized void registerApp(DeviceInfoMessage info) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("Register app:" + info.packageName
					+ " with appkey:" + info.key + " at process:"
					+ android.os.Process.myPid());
		}
		// A package already stored with a message that DeviceInfoMessage.equals accepts is
		// skipped. A differing one replaces the entry and is sent to the server again.
		if (registeredApps.containsKey(info.packageName)) {
			if (registeredApps.get(info.packageName).equals(info)) {
				if (Logger.isDebug()) {
					Logger.debugIfDebug("Register app:" + info.packageName
							+ " duplicated");
				}
				return;
			}
		}
		registeredApps.put(info.packageName, info);

		PushHelper.sendBackgroundLocation(context, info.packageName);

		AppInfoMsg appInfo = new AppInfoMsg(info.key, info.packageName,
				info.appVersion, info.channel);
		pushEngine.writeMessage(appInfo);
	}

	/**
	 * Turns a SHOW_TAG message into a DelTagMessage with the same apn, tag and key.
	 */
	private void setAliasName(ShowTagMessage tag) {

		if (Logger.isDebug()) {
			Logger.debugIfDebug("setAliasName");
		}

		DelTagMessage delTagMessage = new DelTagMessage(tag.getApn(),
				tag.getTag(), tag.getKey());
		pushEngine.writeMessage(delTagMessage);
	}

	/**
	 * Turns a CLICK_TAG message into a SetTagMessage with the same apn, tag and key.
	 */
	private void setTags(ClickTagMessage tag) {

		if (Logger.isDebug()) {
			Logger.debugIfDebug("setTags");
		}

		SetTagMessage setTagMessage = new SetTagMessage(tag.getApn(),
				tag.getTag(), tag.getKey());
		pushEngine.writeMessage(setTagMessage);
	}

	/***
	 * 初始化PushService,并传入PushService运行时所依赖的context对象
	 */
	public static synchronized boolean initialize(Context context) {
		// Under the class lock, only a successful start publishes the instance. If start fails
		// because the socket name is taken, nothing is stored and false is returned, so a later
		// call tries again.
		if (instance == null) {
			PushService service = new PushService();
			if (service.start(context)) {
				instance = service;
			} else {
				return false;
			}
		}
		return true;
	}

	/***
	 * 处理外部传入的消息
	 * 
	 * @param message
	 *            外部消息
	 */
	void handleExternalMsg(BaseMessage message) {
		if (Logger.isDebug()) {
			Logger.infoIfDebug("onExternalMsg type:" + message.getType()
					+ ", data:" + message.encode());
		}

		// Each case casts the message to the class that matches its type code; a mismatched pair
		// throws, and BaseTask catches it.
		switch (message.getType()) {
		case 1:// 应答消息
			ReplyMsg replyMsg = (ReplyMsg) message;
			// 设备注册响应
			pushEngine.onDeviceRegistered(replyMsg);
			break;
		case 3: // 响应结果
			ResultMsg ret = (ResultMsg) message;
			// 设备登录响应
			pushEngine.onDeviceLogin(ret);
			break;
		case 21: // 推送消息
			ReceivedMessage msg = (ReceivedMessage) message;

			// 发回ACK应答
			MessageAck ack = new MessageAck();
			ack.msgId = msg.msgId;
			ack.seq = msg.seq;

			// A missing msgId or "0" is dropped without any ACK being written.
			if (ack.msgId == null || ack.msgId.equals("0")) {
				Logger.warnIfDebug("Error msgid:" + msg.msgId);
				return;
			}

			// A repeated id gets an ACK with status -11551 and is not dispatched again.
			if (receivedMsgIds.containsKey(msg.msgId)) {
				Logger.warnIfDebug("Duplicater push msg for msgid:" + msg.msgId);

				ack.status = -11551;

				// send ack
				pushEngine.writeMessage(ack);
				return;
			}

			// The id is recorded before dispatch, so a later copy counts as a duplicate even if
			// dispatch throws; the status-0 ACK is written only after dispatchMessage returns.
			receivedMsgIds.put(msg.msgId, msg.seq);
			ack.status = 0;
			// send ack
			pushEngine.dispatchMessage(msg);
			pushEngine.writeMessage(ack);
			break;
		case 1000: // 心跳
			pushEngine.onHeartbeatReceived();
			break;
		default:
			if (Logger.isDebug()) {
				Logger.errorIfDebug("Invalid type:" + message.getType());
			}
			break;
		}
	}

	/***
	 * 处理内部消息：如设置标签、别名和反注册之类的
	 */
	void handleInternalMsg(InternalMessage message) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("onInternalMsg type:" + message.getType()
					+ ", data" + message.serialize());
		}
		switch (message.getType()) {
		case InternalMessage.DEVICE_INFO:
			// 注册APP
			registerApp((DeviceInfoMessage) message);
			break;
		case InternalMessage.START:// 反注册APP
			PushHelper.stopPushService(context);
			break;

		// The tag cases map to outgoing messages: CLICK_TAG sends SetTagMessage, TAG sends
		// DelTagMsg, SHOW_TAG sends DelTagMessage, and TAG_ACK sends SetTagMsg.
		case InternalMessage.CLICK_TAG:
			setTags((ClickTagMessage) message);
			break;
		case InternalMessage.TAG:
			removeTags((TagMessage) message);
			break;

		case InternalMessage.SHOW_TAG:
			setAliasName((ShowTagMessage) message);
			break;
		case InternalMessage.TAG_ACK:
			removeAliasName((TagAckMessage) message);
			break;

		case InternalMessage.NOOP:// 发送心跳
			pushEngine.onHeartbeat();
			break;
		case InternalMessage.ACK:// 重连
			pushEngine.reinit(context);
			break;
		default:
			Logger.error("Invalid type:" + message.getType());
			break;
		}
	}

	public static boolean isInitialized() {
		return getInstance() != null;
	}

	/**
	 * Returns false as soon as the socket name is taken. Otherwise InitTask is posted before
	 * anyone can reach this instance, so the ConnectionManager is built before any dispatched
	 * message runs.
	 */
	private boolean start(Context context) {
		if (isAlreadyRunning()) {
			return false;
		}

		// Keeps the application context so the long-lived service does not hold on to a
		// shorter-lived caller context.
		this.context = context.getApplicationContext();

		// 启动HandlerThread
		HandlerThread thread = new HandlerThread("PushBackgroundService");
		thread.start();
		handler = new Handler(thread.getLooper());

		handler.post(new InitTask(this));
		return true;
	}

	/**
	 * Does nothing when the service is not initialized.
	 */
	public static void stop() {
		if (instance != null) {
			instance.release();
		}
	}

	/**
	 * Steps in order: disconnect, free the socket name so a later initialize can bind it, quit the
	 * looper (quit drops tasks still queued), then clear the instance.
	 */
	private void release() {

		pushEngine.disconnect();

		closeSocket();
		handler.getLooper().quit();
		instance = null;
	}

	/***
	 * 使用本地Socket来判断是否有重复的Service被初始化
	 */
	private boolean isAlreadyRunning() {
		// Binding the socket name fails while any process holds it, and that is taken as a service
		// already running. On success the socket stays open until closeSocket, keeping the name
		// claimed.
		if (serverSocket == null) {
			try {
				serverSocket = new LocalServerSocket(
						"com.tencent.xinge.xpush.local.service");
			} catch (Exception e) {
				Logger.debugIfDebug(e);
				return true;
			}
		}
		return false;
	}

	/**
	 * 在service关闭时,释放socket资源
	 */
	private void closeSocket() {
		// Close errors are ignored; the field is cleared either way, so a later check binds again.
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (IOException e) {
			}
			serverSocket = null;
		}
	}

	/**
	 * Callable from any thread; the message is handled later on the handler thread, after
	 * everything posted before it.
	 */
	public void dispatchExternalMsg(BaseMessage message) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("Handle external msg:"
					+ message.getClass().getName());
		}
		handler.post(new ExternalMsgTask(this, message));
	}

	/**
	 * Same queueing as dispatchExternalMsg, but handled by handleInternalMsg.
	 */
	public void dispatchInternalMsg(InternalMessage message) {
		handler.post(new InternalMsgTask(this, message));
	}

	public void onDestroy() {
	}

}
