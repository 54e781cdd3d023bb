/*
 * Holds the event id, positional arguments and key-values that CustomEvent writes into its JSON,
 * and gives them value semantics. Two instances are equal when all three parts match, and hashCode
 * combines the same parts so equal instances hash alike.
 */
package com.tencent.xinge.event;

import java.util.Arrays;
import java.util.Properties;

public class EventParams {

    String eventId;        // Event Id, used as "ei"
    String[] arguments;    // Array arguments, used as "ar"

    Properties keyValues = null;     // key-values, used as "kv"

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        boolean flag = false;

        if (obj instanceof EventParams) {
            EventParams other = (EventParams)obj;
            // Arrays.equals counts two null arrays as equal and compares elements in order.
            boolean sameIdAndArguments = eventId.equals(other.eventId) && Arrays.equals(arguments,other.arguments);

            if (keyValues != null) {
                flag = sameIdAndArguments && keyValues.equals(other.keyValues);
            } else {
                flag = sameIdAndArguments && (other.keyValues == null);
            }
        }

        return flag;
    }

    @Override
    public int hashCode() {
        // XORs the hashes of the non-null parts, so each part that equals compares also affects
        // the hash.
        int i = (eventId == null ? 0 : eventId.hashCode());

        if (arguments != null) {
            i ^= Arrays.hashCode(arguments);
        }

        if (keyValues != null) {
            i ^= keyValues.hashCode();
        }

        return i;
    }

    @Override
    public String toString() {
        String eid = eventId;

        String suffix = "";

        // Arguments are joined with commas in brackets, then the Properties text follows; id "buy"
        // with arguments {"a","b"} and key k=v gives "buy[a,b]{k=v}".
        if (arguments != null) {
            String arg = arguments[0];
            for (int i = 1; i < arguments.length; i++) {
                arg = arg+","+arguments[i];
            }

            suffix = suffix + "[" + arg + "]";
        }

        if (keyValues != null) {
            suffix = suffix + keyValues.toString();
        }

        return eid + suffix;
    }

}
