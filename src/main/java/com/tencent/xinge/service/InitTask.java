/*
 * Executing this creates a connection manager from the service's context and stores it as the
 * service's pushEngine.
 */
package com.tencent.xinge.service;

import com.tencent.xinge.connection.ConnectionManager;

class InitTask extends BaseTask {

	InitTask(PushService service) {
		super(service);
	}

	@Override
	public void execute() {
        service.pushEngine = new ConnectionManager(service.context);
	}

}
