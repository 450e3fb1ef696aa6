/*
 * Interface through which a plugin names its action type and receives the configs loaded for it.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

/** A plugin's side of the config sync: the action type it asks configs for, and where they go. */
public interface ConfigurationListener {
    void applyConfig(JSONObject config);

    String getActionType();
}
