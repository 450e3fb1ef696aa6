package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the plugins named in the config's "plugins" array and the callbacks registered to plugin
 * components ("<componentId>:<componentName>").
 */
public class PluginLoader {
    private final Set<String> initialized = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<IxtelinPluginCallback>> components = new ConcurrentHashMap<>();
    private volatile boolean running;

    public void initialize(Context context, JSONObject config) {
        JSONArray plugins = config.optJSONArray("plugins");
        if (plugins == null) return;
        for (int i = 0; i < plugins.length(); i++) {
            String name = plugins.optString(i, null);
            if (name != null) initialized.add(name);
        }
    }

    public Set<String> getInitializedPlugins() {
        return new HashSet<>(initialized);
    }

    public void startAllPlugins(Context context) {
        running = true;
        Logger.d("PluginLoader", "started " + initialized);
    }

    public void stopAllPlugins() {
        running = false;
    }

    public void registerToPluginComponent(String componentId, String componentName, IxtelinPluginCallback callback) {
        String key = componentId + ":" + componentName;
        CopyOnWriteArrayList<IxtelinPluginCallback> list = components.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<IxtelinPluginCallback> old = components.putIfAbsent(key, list);
            if (old != null) list = old;
        }
        list.addIfAbsent(callback);
    }

    public void deRegisterFromPluginComponent(String componentId, String componentName, IxtelinPluginCallback callback) {
        CopyOnWriteArrayList<IxtelinPluginCallback> list = components.get(componentId + ":" + componentName);
        if (list != null) list.remove(callback);
    }
}
