/*
 * Outbound acknowledgement of type 22 with message id, sequence and status.
 */
package com.tencent.xinge.message;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAck extends BaseMessage {

	public String msgId;
	public String seq;
	public int status;

	@Override
	public int getType() {
		return 22;
	}

	@Override
	protected void fillJson(JSONObject json) throws JSONException {
		// org.json's put removes the key for a null value, so a null msgId or seq is left out.
		json.put("msgid", msgId);
		json.put("seq", seq);
		json.put("st", status);
	}

	@Override
	protected void readJson(JSONObject json) {
	}
}
