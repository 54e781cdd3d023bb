/*
 * Callbacks a connection makes to its owner when it connects, disconnects and can be written.
 */
package com.tencent.xinge.connection;

public abstract interface ConnectionListener {
	public abstract void onConnected(BaseConnection connection);

	public abstract void onDisconnected(BaseConnection connection);

	public abstract void onWrite(BaseConnection connection);
}
