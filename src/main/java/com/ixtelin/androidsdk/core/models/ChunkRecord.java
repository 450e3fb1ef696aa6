/*
 * Describes one chunk of a session's events: its id is made from the session id plus the index,
 * and it carries the inclusive event-index range it covers and its event array. The store keys
 * chunks by getChunkId and replaces the entry when the same id is saved again.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A chunk: the range of a session's event indexes sent in one post, and whether it went out. */
public class ChunkRecord implements IDataStorable {
    private final String sessionId;
    private final int chunkIndex;
    private final long startEventIndex;
    private final long endEventIndex;
    private final JSONArray events;
    private boolean sent;
    private long createdAt;

    public ChunkRecord(String sessionId, int chunkIndex, long startEventIndex, long endEventIndex, JSONArray events) {
        this.sessionId = sessionId;
        this.chunkIndex = chunkIndex;
        this.startEventIndex = startEventIndex;
        this.endEventIndex = endEventIndex;
        this.events = events;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** "<sessionId>:<chunkIndex>" */
    public String getChunkId() {
        // For example, session "abc" with index 2 gives "abc:2". Because the id is derived, two
        // records with the same session and index collide in the store.
        return sessionId + ":" + chunkIndex;
    }

    public int getChunkIndex() {
        return chunkIndex;
    }

    public long getStartEventIndex() {
        return startEventIndex;
    }

    public long getEndEventIndex() {
        return endEventIndex;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("chunk_id", getChunkId());
            json.put("chunk_index", chunkIndex);
            json.put("start_event", startEventIndex);
            json.put("end_event", endEventIndex);
            // createdAt is 0 unless setCreatedAt was called before serializing; the sent flag is
            // not part of the JSON.
            json.put("created_at", createdAt);
            json.put("events", events);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
