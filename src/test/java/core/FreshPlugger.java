/*
 * Resets the plugger SDK's process-wide state by reflection. The config field of
 * PluginManager.Manager is set to null, and its static plugins map and QuateLioModule's
 * pluginConfigMap are emptied.
 */
package core;

import com.quatelio.QuateLioModule;

import java.lang.reflect.Field;
import java.util.Map;

/** The plugger SDK is process-wide: tests that start it start it anew with this (as EvnoRaEventsTest does). */
public final class FreshPlugger {
    private FreshPlugger() {
    }

    /**
     * Throws if any field is renamed or missing, so a changed SDK layout fails the calling test at
     * once.
     */
    public static void reset() throws Exception {
        Field config = PluginManager.Manager.class.getDeclaredField("config");
        config.setAccessible(true);
        // The fields are static, so null stands in place of an instance for both set and get.
        config.set(null, null);
        Field plugins = PluginManager.Manager.class.getDeclaredField("plugins");
        plugins.setAccessible(true);
        ((Map<?, ?>) plugins.get(null)).clear();
        Field configs = QuateLioModule.class.getDeclaredField("pluginConfigMap");
        configs.setAccessible(true);
        ((Map<?, ?>) configs.get(null)).clear();
    }
}
