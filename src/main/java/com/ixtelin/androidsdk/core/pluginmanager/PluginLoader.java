/*
 * Loads plugins by reflection from the config's list of class names and keeps only those whose
 * initialize returns true. start and stop calls then go out to every kept plugin. Separately, it
 * keeps a concurrent map from "<componentId>:<componentName>" keys to listener lists.
 */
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
 * Creates the plugins named (by class) in the config's "plugins" array, starts and stops them with
 * the session, and keeps the callbacks registered to plugin components ("<componentId>:<componentName>").
 */
public class PluginLoader {
    private final Set<String> initialized = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final ConcurrentHashMap<String, IxtelinPlugin> plugins = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<IxtelinPluginCallback>> components = new ConcurrentHashMap<>();

    public void initialize(Context context, JSONObject config) {
        JSONArray names = config.optJSONArray("plugins");
        if (names == null) return;
        for (int i = 0; i < names.length(); i++) {
            String name = names.optString(i, null);
            // A name already loaded is skipped, so calling initialize again with the same config
            // loads only new entries.
            if (name == null || this.plugins.containsKey(name)) continue;
            try {
                // A missing class, a class that is not a plugin (ClassCastException) or a failing
                // constructor is caught and logged, and the loop moves on to the next name.
                IxtelinPlugin plugin = (IxtelinPlugin) Class.forName(name).getDeclaredConstructor().newInstance();
                // A plugin whose initialize returns false is not kept, so a later initialize call
                // tries it again.
                if (plugin.initialize(context, config)) {
                    this.plugins.put(name, plugin);
                    initialized.add(name);
                }
            } catch (Exception | LinkageError e) {
                Logger.e("PluginLoader", "plugin " + name + " not loaded: " + e, null);
            }
        }
    }

    public Set<String> getInitializedPlugins() {
        // Returns a copy, so callers cannot change the loader's set.
        return new HashSet<>(initialized);
    }

    public void startAllPlugins(Context context) {
        for (IxtelinPlugin plugin : plugins.values()) plugin.start(context);
    }

    public void stopAllPlugins() {
        for (IxtelinPlugin plugin : plugins.values()) plugin.stop();
    }

    public void registerToPluginComponent(String componentId, String componentName, IxtelinPluginCallback callback) {
        String key = componentId + ":" + componentName;
        CopyOnWriteArrayList<IxtelinPluginCallback> list = components.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            // putIfAbsent settles a race between two first registrations for the same key: the
            // loser adopts the winner's list, so no callback is lost.
            CopyOnWriteArrayList<IxtelinPluginCallback> old = components.putIfAbsent(key, list);
            if (old != null) list = old;
        }
        // Registering the same callback again does nothing.
        list.addIfAbsent(callback);
    }

    public void deRegisterFromPluginComponent(String componentId, String componentName, IxtelinPluginCallback callback) {
        CopyOnWriteArrayList<IxtelinPluginCallback> list = components.get(componentId + ":" + componentName);
        if (list != null) list.remove(callback);
    }
}
