// Stands in for Capacitor's Android library.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.util.*;
import org.json.JSONObject;

public class BridgeActivity extends Activity {
    private final List<Class<? extends Plugin>> pluginClasses = new ArrayList<>();
    private final Map<String, Plugin> plugins = new HashMap<>();

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        pluginClasses.add(pluginClass);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            for (var pluginClass : pluginClasses) {
                Plugin plugin = pluginClass.getConstructor().newInstance();
                plugin.context = this;
                plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Capacitor has no such method, because its calls arrive from the web page through the bridge;
     * this one invokes the plugin method directly and returns the call.
     */
    public PluginCall call(String pluginName, String methodName, String options) throws Exception {
        var plugin = plugins.get(pluginName);
        PluginCall call = new PluginCall();
        call.data = new JSONObject(options);
        var method = plugin.getClass().getMethod(methodName, PluginCall.class);
        if (method.isAnnotationPresent(PluginMethod.class)) method.invoke(plugin, call);
        return call;
    }
}
