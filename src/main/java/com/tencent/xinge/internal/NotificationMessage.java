/*
 * Notification message holding the text and a numeric message type under the keys msg and mtype.
 * messageType stays -1 until it is set or read. extra is neither written nor read, so it is lost
 * across serialize and parse.
 */
package com.tencent.xinge.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationMessage extends InternalMessage {
	public String message = null;
	public int messageType = -1;
	public String extra = null;

	public String getMessage() {
		return message;
	}

	@Override
	protected void writeJson(JSONObject param) throws JSONException {
		param.put("msg", message);
		param.put("mtype", messageType);

	}

	@Override
	protected void readJson(JSONObject param) throws JSONException {
		message = param.getString("msg");
		messageType = param.getInt("mtype");
	}

	@Override
	public int getType() {
		return NOTIFICATION;
	}

}
