/*
 * Incoming push message, type code 21, that only reads data: fillJson writes nothing. readJson
 * copies msg, apn and ky as text when they are present. It also copies seq when present and pulls
 * msgid out of msg when msg is itself an object.
 */
package com.tencent.xinge.message;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceivedMessage extends BaseMessage {
	public String message = null;
	public String apn = null;
	public String key = null;
	public String seq;
	public String msgId;

	@Override
	public int getType() {
		return 21;
	}

	@Override
	protected void fillJson(JSONObject param) {
	}

	@Override
	protected void readJson(JSONObject param) throws JSONException {
		Object value = AppUtils.getJsonValue(param, "msg", null);
		if (value != null) {
			message = value.toString();
			// Example: msg {"msgid":"42","x":1} sets message to that object's JSON text and msgId
			// to "42". A plain string msg leaves msgId null.
			if (value instanceof JSONObject) {
				JSONObject jObject = (JSONObject) value;
				if (jObject.has("msgid")) {
					msgId = jObject.getString("msgid");
				}
			}
		}

		value = AppUtils.getJsonValue(param, "apn", null);
		if (value != null)
			apn = value.toString();

		value = AppUtils.getJsonValue(param, "ky", null);
		if (value != null)
			key = value.toString();

		if (param.has("seq")) {
			seq = param.getString("seq");
		}
	}
}
