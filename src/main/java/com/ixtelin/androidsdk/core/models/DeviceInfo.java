/*
 * Supplies the device part of the payload: a random id kept in preferences, fixed Build fields and
 * the push token. toJson combines them anew on each call.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** The device: a random id kept in the SDK's preferences, model, OS and push token. */
public class DeviceInfo {
    /**
     * Empty until initialize runs.
     */
    private String deviceId = "";
    private String registrationToken = "";

    public void initialize(Context context) {
        deviceId = getOrCreateId(context);
    }

    /** A random id made on first use and kept in the SDK's preferences. */
    public static String getOrCreateId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ixtelin_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // Only the first call creates and saves an id. apply writes asynchronously, and the value
        // returned is the in-memory one even before the write lands.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setRegistrationToken(String token) {
        registrationToken = token;
    }

    public JSONObject getDeviceJSON() {
        return toJson();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", deviceId);
            json.put("model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            // This is the numeric API level, not the release name.
            json.put("os_version", Build.VERSION.SDK_INT);
            json.put("registration_token", registrationToken);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
