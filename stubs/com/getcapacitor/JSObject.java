// Stands in for Capacitor's Android library.
package com.getcapacitor;

import org.json.*;

public class JSObject extends JSONObject {
    @Override
    public JSObject put(String name, boolean value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // This stub rethrows, unlike Capacitor, which silently ignores the JSONException.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
