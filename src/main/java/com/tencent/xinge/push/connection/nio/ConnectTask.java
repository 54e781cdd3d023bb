package com.tencent.xinge.push.connection.nio;

/**
 * connect to message queue server task.
 * 
 */
class ConnectTask implements Runnable {
	
	/**
	 * Starts doConnect on the thread that executes this task.
	 */
	final NioConnection connection;
	
	ConnectTask(NioConnection connection) {
		this.connection = connection;
	}
	
	@Override
	public void run() {
		connection.doConnect();
	}
	
}
