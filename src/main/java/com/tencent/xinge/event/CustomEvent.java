/*
 * Supplies the event-specific part of the JSON that BaseEvent.populate builds: after the shared
 * fields, fillJson adds the event id as "ei", a positive duration as "du", the positional
 * arguments as an "ar" array and the key-values as a "kv" object. Callers configure duration and
 * properties before the event is serialized, since fillJson reads them at that moment.
 */
package com.tencent.xinge.event;

import android.content.Context;

import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event used to report user defined behaviors
 *
 */
public class CustomEvent extends BaseEvent {

    protected EventParams params = new EventParams();

    /**
     * -1 means no duration; only values above zero are written, so 0 also leaves "du" out.
     */
    private long duration = -1;

    public CustomEvent(Context context, int serviceId, String eventId) {
        super(context, serviceId);
        this.params.eventId = eventId;
    }

    public EventParams getParams() {
        return params;
    }
    
    /**
     * Set duration
     * @param duration Duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }
    
    /**
     * Attach additional key-value data for event
     * @param keyValues Key-value properties
     */
    public void setProperties(Properties keyValues) {
    	if (keyValues != null) {
    		// The table is cloned, so later changes to the caller's Properties do not alter what
    		// this event reports; a null argument keeps any earlier values.
    		this.params.keyValues = (Properties)keyValues.clone();
    	}
    }

    @Override
    public boolean fillJson(JSONObject data) throws JSONException {
        data.put("ei", params.eventId);

        if (duration > 0) {
            data.put("du", duration);
        }

        // "kv" is written as an empty object only when neither arguments nor key-values exist;
        // with arguments but no key-values, "kv" is absent.
        if ((params.keyValues == null) && (params.arguments == null)) {
            JSONObject kvs = new JSONObject(); // empty
            data.put("kv", kvs);
        }
        
        if (params.arguments != null) {
            JSONArray args = new JSONArray();

            for (String arg : params.arguments) {
                args.put(arg);
            }

            data.put("ar", args);
        }
        
        if (params.keyValues != null) {
        	JSONObject kvs;
        	
        	try {
                kvs = new JSONObject();
                
                for (Map.Entry<Object, Object> kv : params.keyValues.entrySet()) {
                    // Keys and values are stringified, so an Integer value 3 is sent as "3"; if
                    // any conversion throws, the whole map is rebuilt through JSONObject's Map
                    // constructor instead.
                    kvs.put(kv.getKey().toString(), kv.getValue().toString());
                }
			} catch (Exception e) {
				kvs = new JSONObject(params.keyValues);
			}
        	
            data.put("kv", kvs);
        }

        // Always true here; JSON errors are not caught locally but propagate to populate.
        return true;
    }

    @Override
    public EventType getType() {
        return EventType.CUSTOM;
    }

}
