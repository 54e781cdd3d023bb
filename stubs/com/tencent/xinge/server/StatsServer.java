// Stand-in for the push statistics (analytics) server: it takes each event and only logs it.
package com.tencent.xinge.server;

import com.tencent.xinge.util.Logger;

public class StatsServer {

	public static boolean report(String event) {
		Logger.debugIfDebug("stats event:" + event);
		return event != null;
	}
}
