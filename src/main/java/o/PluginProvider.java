/*
 * Supplies the Plugins instance and reports the current plugin status as a PluginState.
 */
package o;

import com.dream.sports.pluggermodule.playground.Plugins;

public interface PluginProvider
{
    Plugins invoke();
    
    PluginState getPluginsStatus();
}
