/*
 * Collects the host app's label, version and package from the Android Context in initialize, takes
 * launch times from outside, and serializes all five for storage.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The host app's package, name and version. */
public class AppInfo implements IDataStorable {
    private String appName = "";
    private String appVersion = "";
    private String packageName = "";
    private long launchTime;
    private long lastEventTime;

    public void initialize(Context context) {
        packageName = context.getPackageName();
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        appName = label == null ? packageName : label.toString();
        try {
            // If the package lookup fails, the exception is swallowed and appVersion keeps its
            // earlier value (empty on first call).
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = info.versionName == null ? "" : info.versionName;
        } catch (Exception ignored) {
        }
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setLaunchTimes(long launchTime, long lastEventTime) {
        this.launchTime = launchTime;
        this.lastEventTime = lastEventTime;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        // All values are strings or longs, so put is not expected to throw; the empty catch only
        // satisfies the checked exception.
        try {
            json.put("package", packageName);
            json.put("name", appName);
            json.put("version", appVersion);
            json.put("launch_time", launchTime);
            json.put("last_event_time", lastEventTime);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
