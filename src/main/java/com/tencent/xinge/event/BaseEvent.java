package com.tencent.xinge.event;

import android.content.Context;
import android.util.Log;

import com.tencent.xinge.XPushConfig;
import com.tencent.xinge.service.DeviceToken;
import com.tencent.xinge.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base event class, contains common fields and methods
 */
public abstract class BaseEvent {

    protected Context context;

    // Shared device information, obtained once
    protected volatile static DeviceToken deviceToken = null;
    protected String token;
    protected long timestamp;
    protected int serviceId;

    BaseEvent(Context context, int serviceId) {
        // Defaults to the configured app key. setToken can replace it before the event is
        // serialized.
        token = XPushConfig.getAppKey(context);
        this.context = context;
        // Stored in whole seconds. For example, 1500000000123 ms becomes 1500000000.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.serviceId = serviceId;

        if (deviceToken == null) {
            deviceToken = DeviceToken.obtain(context);
        }
    }

    /**
     * Set the token to identify the app
     * @param token App token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Fill JSON with necessary information
     * @param data Input data
     * @return true if successful, otherwise false
     * @throws JSONException
     */
    public abstract boolean fillJson(JSONObject data) throws JSONException;

    /**
     * Obtain the type of this event
     * @return Event type
     */
    public abstract EventType getType();

    /**
     * Fill Json with common fields and the event's own data
     * @param data Json object
     * @return true if successful, otherwise false
     */
    public boolean populate(JSONObject data) {
        boolean flag = false;

        try {
            String prefix = "Axg";
            // The sent key is the token with "Axg" in front of it.
            AppUtils.putJsonValue(data, "ky", prefix + token);
            data.put("et", getType().getValue());

            // The device fields are written only when a value exists, so "ui" and "mc" may be
            // absent.
            if ((deviceToken != null) && (deviceToken.getImei() != null))
                data.put("ui", deviceToken.getImei());

            if ((deviceToken != null) && (deviceToken.getMac() != null))
                data.put("mc", deviceToken.getMac());

            data.put("si", serviceId);
            data.put("ts", timestamp);

            // Common fields go in first. A subclass writing the same key would replace them.
            flag = fillJson(data);
        } catch (JSONException ex) {
            Log.e("Event", "Failed to encode", ex);
        }

        return flag;
    }

    /**
     * Return Json string format
     * @return Json string
     */
    public String toJsonString() {
        JSONObject data = new JSONObject();
        // The populate result is not checked. After an error, the string holds only the fields
        // written before the failure.
        populate(data);
        return data.toString();
    }

}
