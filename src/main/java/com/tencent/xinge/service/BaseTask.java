/*
 * Base for tasks run on the push service's handler thread: run calls execute and catches every
 * Throwable, only logging it.
 */
package com.tencent.xinge.service;

import com.tencent.xinge.util.Logger;

abstract class BaseTask implements Runnable {

	final PushService service;

	BaseTask(PushService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			execute();
		} catch (Throwable t) {
			Logger.exceptionIfDebug(t);
		}
	}

	public abstract void execute();

}
