/*
 * Entry point for the host app. start binds the process-wide singleton to the application context,
 * checks three manifest permissions and the enabled flag, initialises the service connection, and
 * then marks itself started so that repeat calls do nothing. The two report methods bracket an
 * activity's time on screen. Only the start report checks for the marker extra that
 * NotificationHelper puts on a tapped notification's intent; the stop report always ends the timed
 * event.
 */
package com.tencent.xinge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.xinge.service.PushServiceConnection;
import com.tencent.xinge.stats.CustomEventTracker;
import com.tencent.xinge.util.AppUtils;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.NotificationHelper;

import java.util.Properties;

/**
 * 推送SDK客户端入口类
 * 此类为用户应用程序调用SDK的入口
 *
 */
public class XPushManager {

	/**
	 * Created eagerly at class load, so getInstance never returns null and needs no locking.
	 */
	private static XPushManager instance = new XPushManager();
	
    private boolean started = false;
    private Context context = null;

    private XPushManager() {

    }
    
    
    /**
     * 获得通知消息构建器
     * 
     * @param context 上下文
     * @param builderId 构建器编号
     * @return 找不到时返回null
     */
    public static NotificationBuilder getNotificationBuilder(Context context, int builderId) {
        // Loads the builder saved under this id in preferences; the result is null when nothing is
        // stored or the JSON has neither a basic nor a custom entry.
        return NotificationHelper.createBuilder(context, builderId);
    }
    
    static XPushManager getInstance() {
        return instance;
    }

	/**
	 * Activity启动时上报推送统计
	 * 
	 * @param act 被启动的Activity
	 */
	public static void reportActivityStarted(Activity act) {
		try {
			// checkContext returns true for a null activity, meaning there is nothing to report.
			if (AppUtils.checkContext(act, "XPush.activityStarted()..."))
				return;
			Intent xgIntent = act.getIntent();
			int msgType = xgIntent.getIntExtra(
					"com.tencent.xinge.MSG", -1);
			// NotificationHelper.showNotification sets this extra to 1 on a tapped notification's
			// intent; an intent without it yields -1 and reports nothing.
			if (msgType != -1) {
				String msgid = xgIntent
                        .getStringExtra("msgid");
                Properties xgCdata = new Properties();
                xgCdata.setProperty("msgid", msgid);
                int xgact = xgIntent.getIntExtra("action_type", 0);
                xgCdata.setProperty("action_type", String.valueOf(xgact));
                CustomEventTracker.trackEvent(act, "MTA_PUSH_O", xgCdata);

                // 开始统计activity耗时
                Properties actcdata = new Properties();
                actcdata.setProperty("activity", act.getClass().getName());
                // Paired with endTimedEvent in reportActivityStopped, which uses the same event
                // name and activity class name.
                CustomEventTracker.beginTimedEvent(act, "MTA_PUSH_T", actcdata);
			}
		} catch (Throwable e) {
			Logger.exceptionIfDebug(e);
		}
	}

	private void setStarted(boolean b) {
		this.started = b;
	}

	/**
	 * 启动（开始）推送服务
	 * 
	 * 注意：此方法保证调用了多次只会启动一次服务
	 * 
	 * @param app 应用程序
	 * @return 本次调用是否启动了服务
	 */
	public static synchronized boolean start(Application app) {
		if (app == null) {
			throw new NullPointerException(
					"Application argument must not be null");
		}

		if (getInstance().isStarted()) {
            if (Logger.isDebug()) {
                Logger.debugIfDebug("XPush Service is running now.");
            }
			return false;
		}

		// Set before the permission checks, because checkPermission reaches the package manager
		// through this context.
		getInstance().setContext(app.getApplicationContext());

		// started stays false on every early return, so a later call can try again once the cause
		// is fixed.
		if (!getInstance().checkRequiredPermissions()) {
			return false;
		}

		if (!XPushConfig.isEnabled()) {
			Logger.error("XPush service is disable");
			return false;
		}

		PushServiceConnection.init(app);

		getInstance().setStarted(true);

		return getInstance().isStarted();
	}

	private boolean checkPermission(String permission) {
        boolean hasPermission = true;

		// Checks against the host app's own package, using the context stored by start.
		int res = getInstance().getPackageManager().checkPermission(permission, getInstance().getPackageName());
		if (res == PackageManager.PERMISSION_DENIED) {
			Logger.error("AndroidManifest.xml missing required permission: "
					+ permission);
			hasPermission = false;
		}

		return hasPermission;
	}

	public static void reportActivityStopped(Activity act)
	{
	    try {
	        if (AppUtils.checkContext(act, "XPush.activityStoped()..."))
	            return;
	        //统计activity耗时
	        Properties actcdata = new Properties();
	        actcdata.setProperty("activity", act.getClass().getName());
	        CustomEventTracker.endTimedEvent(act, "MTA_PUSH_T", actcdata);
	    } catch(Throwable t){
	        Logger.exceptionIfDebug(t);
	    }
	}

	private boolean isStarted() {
		return started;
	}

	private boolean checkRequiredPermissions() {
		boolean hasPermission = true;

        // The non-short-circuit &= runs all three checks, so every missing permission is logged,
        // not just the first one.
        hasPermission &= checkPermission(android.Manifest.permission.INTERNET);
        hasPermission &= checkPermission(android.Manifest.permission.ACCESS_NETWORK_STATE);
        hasPermission &= checkPermission(android.Manifest.permission.ACCESS_WIFI_STATE);

		return hasPermission;
	}

	void setContext(Context context) {
		this.context = context;
	}

	Context getContext() {
		return context;
	}

    PackageManager getPackageManager() {
        return getInstance().getContext().getPackageManager();
    }

    String getPackageName() {
        return getInstance().getContext().getPackageName();
    }

}
