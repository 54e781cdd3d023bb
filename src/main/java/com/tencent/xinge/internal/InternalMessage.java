/*
 * Base of a family of messages passed between components as a JSON string inside an Intent.
 * serialize builds the envelope {"t": type, "s": session id, "o": payload}, and each subclass
 * writes and reads only the payload. parse reads t, creates the matching subclass and then calls
 * its readJson on o. toIntent and fromIntent carry that string in the "internal-data" extra of an
 * Intent with ACTION.
 */
package com.tencent.xinge.internal;

import android.content.Intent;

import com.tencent.xinge.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InternalMessage {
	/**
	 * Written into the envelope as "s" only when non-null. parse restores it after readJson.
	 */
	protected String sessionId;

	protected abstract void writeJson(JSONObject param) throws JSONException;

	protected abstract void readJson(JSONObject param) throws JSONException;

	public abstract int getType();

	/**
	 * Returns null if building the JSON fails. Example: an AckMessage with no session id gives
	 * {"t":7,"o":{}}.
	 */
	public String serialize() {
		String strData = null;
		try {
			JSONObject jsonobject = new JSONObject();
			jsonobject.put("t", getType());
			if (sessionId != null) {
				jsonobject.put("s", sessionId);
			}
			JSONObject param = new JSONObject();
			writeJson(param);
			jsonobject.put("o", param);
			strData = jsonobject.toString();
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
		}
		return strData;
	}

	/**
	 * The payload travels as a string extra. The receiver must call fromIntent, which reads the
	 * same "internal-data" key.
	 */
	public Intent toIntent() {
		Intent intent = new Intent(ACTION);
		intent.putExtra("internal-data", serialize());
		intent.putExtra(XPUSH_VERSION_PATCH_NAME, "1.1.4");
		return intent;		
	}

	/**
	 * Every failure, including bad JSON, a missing "o" or a readJson error, is caught, so callers
	 * get null instead of an exception.
	 */
	public static InternalMessage parse(String strData) {
		InternalMessage msg = null;
		try {
			JSONObject jsobj = new JSONObject(strData);
			int type = jsobj.getInt("t");// 消息类型
			// Each case must pair a type constant with the subclass whose getType returns it.
			// Otherwise a message would round-trip into the wrong class.
			switch (type) {
			case InternalMessage.START:
				msg = new StartMessage();
				break;
			case InternalMessage.NOOP:
				msg = new NoopMessage();
				break;
			case InternalMessage.DEVICE_INFO:
				msg = new DeviceInfoMessage();
				break;
			case InternalMessage.LINK:
				msg = new LinkMessage();
				break;
			case InternalMessage.NOTIFICATION:
				if (Logger.isDebug()) {
					Logger.debugIfDebug("SHOW_NOTIFICATION_TYPE");
				}
				msg = new NotificationMessage();
				break;
			case InternalMessage.CLIENT_INFO:
				msg = new ClientInfoMessage();
				break;
			case InternalMessage.RESERVED:
				msg = new ReservedMessage();
				break;
			case InternalMessage.ACK:
				msg = new AckMessage();
				break;
			case InternalMessage.TAG:
				msg = new TagMessage();
				break;
			case InternalMessage.TAG_ACK:
				msg = new TagAckMessage();
				break;
			case InternalMessage.CLICK_TAG:
				msg = new ClickTagMessage();
				break;
			case InternalMessage.SHOW_TAG:
				msg = new ShowTagMessage();
				break;
			default:
				msg = null;
				if (Logger.isDebug()) {
					Logger.errorIfDebug("Invalid type:" + type + " to decode internal msg");
				}
			}
			if (msg != null) {
				msg.readJson(jsobj.getJSONObject("o"));
			}
			// For an unknown type msg is null here. Any exception this raises ends in the catch
			// below, which returns null.
			if (jsobj.has("s")) {
				msg.sessionId = jsobj.getString("s");
			}
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
			msg = null;
		}
		return msg;
	}

	/**
	 * Only the "internal-data" extra is consulted; the version extra set by toIntent is not read
	 * here.
	 */
	public static InternalMessage fromIntent(Intent intent) {
		String internalData = intent.getStringExtra("internal-data");
		return parse(internalData);
	}

	public static final String ACTION = "com.tencent.xinge.push.action.internal";
	public static final String XPUSH_VERSION_PATCH_NAME = "XINGE.VERSION";
	
	/**
	 * Type codes written as "t". They are not declared in numeric order (1 to 11, plus 100), and
	 * each one must stay unique for the switch in parse.
	 */
	public static final int START = 1;
	public static final int NOOP = 5;
	public static final int DEVICE_INFO = 2;
	public static final int LINK = 3;
	public static final int NOTIFICATION = 4;
	public static final int CLIENT_INFO = 6;
	public static final int RESERVED = 100;
	public static final int ACK = 7;
	public static final int TAG = 9;
	public static final int TAG_ACK = 11;	
	public static final int CLICK_TAG = 8;	
	public static final int SHOW_TAG = 10;	

}
