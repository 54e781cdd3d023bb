package com.tencent.xinge.message;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountMsg extends BaseMessage {

	public String accountId;
	public String userId;
	public String messageCode;

	public AccountMsg(String accountId, String userId, String messageCode) {
		this.accountId = accountId;
		this.userId = userId;
		this.messageCode = messageCode;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	protected void fillJson(JSONObject json) throws JSONException {
		if (userId != null) {
			json.put("ui", userId);
		}

		if (messageCode != null) {
			json.put("mc", messageCode);
		}

		if (accountId != null)
			json.put("aid", accountId);
	}

	@Override
	protected void readJson(JSONObject json) {

	}
}
