// Stands in for Capacitor's Android library.
package com.getcapacitor;

import org.json.*;

public class PluginCall {
    JSONObject data;
    private JSObject result;
    private String error;

    public Integer getInt(String name, Integer defaultValue) {
        return data.opt(name) instanceof Integer value ? value : defaultValue;
    }

    public JSArray getArray(String name) {
        JSONArray value = data.optJSONArray(name);
        if (value == null) return null;
        JSArray array = new JSArray();
        for (int i = 0; i < value.length(); i++) array.put(value.opt(i));
        return array;
    }

    /**
     * Only stores results and errors, where Capacitor sends them back to the web page.
     */
    public void resolve() { result = new JSObject(); }
    public void resolve(JSObject value) { result = value; }
    public void reject(String message) { error = message; }
    public JSObject getResult() { return result; }
    public String getError() { return error; }
}
