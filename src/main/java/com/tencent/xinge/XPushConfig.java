/*
 * Reads the push settings from the app's manifest meta-data through AppUtils.getMetaData. The
 * channel and app key are kept in static fields once found, so later calls skip the package
 * lookup.
 */
package com.tencent.xinge;

import android.content.Context;

import com.tencent.xinge.util.AppUtils;
import com.tencent.xinge.util.Logger;

/**
 * 推送配置类
 * 
 */
public class XPushConfig {
	
	/**
	 * XPushManager.start checks this and refuses to start when it is false.
	 */
	private static boolean enabled = true;
	private static String channel = null;
	private static String appKey = null;
	
	/**
	 * 获取应用渠道号
	 */
    public static synchronized String getChannel(Context context) {
        // A found value is cached; while the meta-data is absent, the lookup repeats on every
        // call.
        if (channel == null) {
            Object val = AppUtils.getMetaData(context, "XPUSH_CHANNEL", null);
            if (val != null) {
            	channel = val.toString();
            }
        }
        
        if (channel == null && Logger.isDebug()) {
            Logger.errorIfDebug("!!!channel not set!!!");
        }
        
        return channel;
    }
	
    /**
     * 判断是否调试模式
     */
    public static boolean isDebug() {
        return Logger.isDebug();
    }
	
	/**
	 * 获取应用秘钥
	 */
    public static synchronized String getAppKey(Context context) {
        if (appKey == null) {
            Object val = AppUtils.getMetaData(context, "XPUSH_APPKEY", null);
            if (val != null) {
                appKey = val.toString();
            }
        }
        // Unlike a missing channel, a missing key is logged even when debug logging is off,
        // because incoming messages are compared against it.
        if (appKey == null) {
            Logger.error("!!!appkey not set!!!");
        }
        return appKey;
    }
    
    /**
     * Push server address "host:port": the XPUSH_SERVER meta-data, else the default server
     */
    public static String getServerAddress(Context context) {
        // Read fresh on each call; the default applies when the entry is absent or the lookup
        // fails.
        return AppUtils.getMetaData(context, "XPUSH_SERVER", "push-service.example:8080").toString();
    }

    /**
     * 判断当前 XPush服务 是否启用
     */
    public static boolean isEnabled()
    {
        return enabled;
    }

}
