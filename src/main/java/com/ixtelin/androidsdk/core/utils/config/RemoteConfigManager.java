/*
 * Supplies configuration values from a lazily loaded JSON file and maps service keys to endpoint
 * strings for the network layer. getConfig caches its first result and canUseZip reads from it,
 * while getServicePathFor's answers become request URLs, where a null path ends as a -1 response.
 */
package com.ixtelin.androidsdk.core.utils.config;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

/**
 * The SDK's configuration: the config saved in "config.cfg" (empty means every default of the
 * readers), and the service paths. Chunks are posted to the setting "ixtelin.events.url" (a system
 * property); the realtime UI's sync paths are the default sync host (the plugin then uses its own
 * paths on the config server); any other path is null, and a post to it fails.
 */
public class RemoteConfigManager {
    static final String EVENTS_URL_SETTING = "ixtelin.events.url";
    static final String DEFAULT_SYNC_HOST = "https://sync.host.example";
    private int status;
    private JSONObject config;

    public JSONObject getConfig() {
        // Loaded only once: even the empty object that stands for a missing or unreadable file is
        // cached, so this instance never reads the file again.
        if (config == null) {
            // The file name is appended directly to getFilesDirPath().
            JSONObject saved = Utilities.getJsonDataFromFile(SDKController.getInstance().getFilesDirPath() + "config.cfg");
            config = saved != null ? saved : new JSONObject();
        }
        return config;
    }

    public String getServicePathFor(String key) {
        switch (key) {
            case "chunks_path":
            case "mul_chunks":
            case "gzip_chunk_path":
            case "gzip_mul_chunks":
                // Returns null when the system property is unset, and NetworkManager turns that
                // into a -1 response without connecting.
                return System.getProperty(EVENTS_URL_SETTING);
            case "v_rta_url":
            case "s_rta_url":
                // No remote override: the plugins use their own paths on the config server.
                return DEFAULT_SYNC_HOST;
            default:
                return null;
        }
    }

    /** The SDK runs only for a non-empty app id. */
    public boolean isSdkEnabled(String appId) {
        // Example: null and "" both disable the SDK; any other string, even whitespace, enables
        // it.
        return appId != null && !appId.isEmpty();
    }

    public boolean canUseZip() {
        // Gzip posting stays off unless the config holds is_chunk_gzip set to true.
        return getConfig().optBoolean("is_chunk_gzip", false);
    }

    /** There is no config service here: the saved config stays in use. */
    public void fetchConfig() {
        // The status is only logged here.
        Logger.d("RemoteConfigManager", "config kept (status " + status + ")");
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
