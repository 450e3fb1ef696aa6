/*
 * Holds the state of the running session and serializes it for payloads. create starts a fresh
 * session with a random id and resets the chunk counter and the foreground flag. init sets only
 * the identity fields, so a session can be set up under an existing id while the rest of its state
 * is kept.
 */
package com.ixtelin.androidsdk.core.models;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** The current session: id, device, start type, process, launch times and chunk count. */
public class SessionData {
    private String sessionId = "";
    private String deviceId = "";
    private String startType = "";
    private String processName = "";
    private boolean firstSession;
    private boolean foreground;
    private boolean fatal;
    private boolean createSessionsInBackground;
    private long launchTime;
    private long lastEventTime;
    private int chunkCount;
    private JSONObject config = new JSONObject();

    /** Starts a new session with a new id. */
    public void create(String deviceId, String startType, String processName, boolean firstSession) {
        // init runs first and processName is set after it; a call to init alone keeps the old
        // process name.
        init(UUID.randomUUID().toString(), deviceId, startType, firstSession);
        this.processName = processName;
        chunkCount = 0;
        foreground = false;
    }

    /**
     * Leaves chunkCount, foreground, fatal, processName and the launch times as they were.
     */
    public void init(String sessionId, String deviceId, String startType, boolean firstSession) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.startType = startType;
        this.firstSession = firstSession;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTimes(long launchTime, long lastEventTime) {
        this.launchTime = launchTime;
        this.lastEventTime = lastEventTime;
    }

    public boolean isFirstSession() {
        return firstSession;
    }

    public void setFatal(boolean fatal) {
        this.fatal = fatal;
    }

    public void markForeground() {
        // Once set, foreground stays true until create starts a new session.
        foreground = true;
    }

    public void setCreateSessionsInBackground(boolean value) {
        createSessionsInBackground = value;
    }

    /**
     * Counts the chunks cut in this session; reported as "chunks" in the JSON.
     */
    public void onChunkCreated() {
        chunkCount++;
    }

    public void configure(JSONObject config) {
        // A null config is ignored and the previous one is kept. Neither the stored config nor
        // createSessionsInBackground appears in toJson.
        if (config != null) this.config = config;
    }

    /**
     * Same as configure.
     */
    public void applyConfig(JSONObject config) {
        configure(config);
    }

    public JSONObject getSessionInfo() {
        return toJson();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("session_id", sessionId);
            json.put("device_id", deviceId);
            json.put("start_type", startType);
            json.put("process", processName);
            json.put("first_session", firstSession);
            json.put("foreground", foreground);
            json.put("fatal", fatal);
            json.put("launch_time", launchTime);
            json.put("last_event_time", lastEventTime);
            json.put("chunks", chunkCount);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
