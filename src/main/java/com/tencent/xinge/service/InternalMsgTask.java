/*
 * Wraps one internal message so that executing the task hands it to the push service's
 * internal-message handler.
 */
package com.tencent.xinge.service;

import com.tencent.xinge.internal.InternalMessage;

class InternalMsgTask extends BaseTask {

	private final InternalMessage message;

	InternalMsgTask(PushService service, InternalMessage message) {
		super(service);
		this.message = message;
	}

	@Override
	public void execute() {
		// The message captured at construction is passed unchanged.
		service.handleInternalMsg(message);
	}
}
