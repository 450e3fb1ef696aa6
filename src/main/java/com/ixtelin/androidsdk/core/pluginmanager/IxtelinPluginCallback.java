/*
 * Listener registered with the loader for one plugin component, through which it receives that
 * component's JSON messages.
 */
package com.ixtelin.androidsdk.core.pluginmanager;

import org.json.JSONObject;

/** Gets the messages a plugin component sends to those registered to it. */
public interface IxtelinPluginCallback {
    void onMessage(JSONObject message);
}
