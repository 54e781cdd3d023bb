/*
 * Wraps one external message so that executing the task hands it to the push service's
 * external-message handler.
 */
package com.tencent.xinge.service;

import com.tencent.xinge.message.BaseMessage;

class ExternalMsgTask extends BaseTask {

	private final BaseMessage message;

	ExternalMsgTask(PushService service, BaseMessage message) {
		super(service);
		this.message = message;
	}

	@Override
	public void execute() {
		// The message captured at construction is passed unchanged.
		service.handleExternalMsg(message);
	}

}
