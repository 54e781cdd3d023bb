/*
 * Static helpers shared by the push code: manifest meta-data and version lookups, permission
 * checks, JSON get and put that swallow errors, a null-context guard and launcher activity
 * resolution. Most methods catch failures and return a default instead of throwing.
 */
package com.tencent.xinge.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    private static Map metaDataCache = null;
    private static String versionName = null;

    /**
     * Returns the day as an eight-digit yyyyMMdd number, using the current time when date is null.
     */
    public static int getDateStamp(Date date) {
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return Integer.valueOf(dateFormat.format(date));
    }

    public static Object getMetaData(Context context, String key,
                                     Object defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            if (info == null) {
                return defaultValue;
            }

            // Also reached when the app declares no meta-data; the resulting exception is caught
            // below, so every failing case returns defaultValue.
            Object value = info.metaData.get(key);

            if (value != null) {
                return value;
            }
        } catch (Throwable e) {
            Logger.exceptionIfDebug(e);
        }

        return defaultValue;
    }

    public static synchronized String getVersionName(Context context) {
        // Cached after the first successful lookup; a failed lookup leaves it null and is retried
        // on the next call.
        if (versionName == null) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                versionName = pi.versionName;
            } catch (Throwable e) {
                Logger.exceptionIfDebug(e);
            }
        }
        return versionName;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Starts false, so a failed lookup, such as one with a null context, reports the
        // permission as missing.
        boolean hasPermission = false;

        try {
            PackageManager pm = context.getPackageManager();
            int res = pm.checkPermission(permission, context.getPackageName());
            if (res == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        } catch (Throwable e) {
            Logger.exceptionIfDebug(e);
        }

        return hasPermission;
    }

    public static boolean putJsonValue(JSONObject json, String key, Object value) {
        try {
            // Returns false both for a null value, which is never stored, and for a put the JSON
            // library rejects.
            if (value != null) {
                json.put(key, value);
                return true;
            }
        } catch (JSONException e) {

        }
        return false;
    }

    public static Object getJsonValue(JSONObject json, String key, Object defaultValue) {
        try {
            // An absent key returns defaultValue unchanged; a key present with a JSON null value
            // returns that null marker, not the default.
            if (json.has(key)) {
                defaultValue = json.get(key);
            }
        } catch (JSONException e) {

        }
        return defaultValue;
    }

    /**
     * Returns true when context is null, meaning the caller should return at once; funcname only
     * changes the debug log text.
     */
    public static boolean checkContext(Context context,String funcname)
    {
        if (context == null)
        {
            if(funcname!=null)
            {
                if(Logger.isDebug()) 
                {
                    Logger.errorIfDebug("Context cann't be null in "+funcname);
                }
            }else
            {
                if (Logger.isDebug()) 
                {
                    Logger.errorIfDebug("Context cann't be null");
                }
            }
            return true;
        }else
        {
            return false;
        }
        
    }
    
    public static String getLauncherActivity(Context context, String pkg){
        try {
            Intent queryIntent = new Intent(Intent.ACTION_MAIN);  
            queryIntent.setPackage(pkg);  
            queryIntent.addCategory(Intent.CATEGORY_LAUNCHER);  
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(queryIntent, 0);  
            // Returns the name of the first launcher activity the package manager resolves for
            // pkg, or null when none resolves or the query fails.
            for(ResolveInfo appInfo : apps) {  
                if(appInfo.activityInfo != null) {
                    return appInfo.activityInfo.name;
                }
            }  
        } catch(Throwable t) {
            Logger.exceptionIfDebug(t);
        }
        return null;
    }
}
