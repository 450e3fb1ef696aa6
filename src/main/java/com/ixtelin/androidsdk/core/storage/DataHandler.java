/*
 * Holds all events in memory by session id, each stored as a copy of the event's JSON tagged with
 * a 1-based event_index. Chunk and event readers take inclusive index ranges over these lists.
 * initSession must run before saveEvent so that events go to the right session, and initialize
 * must run before user attributes can persist. Every method that touches the maps is synchronized
 * on the instance.
 */
package com.ixtelin.androidsdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ChunkRecord;
import com.ixtelin.androidsdk.core.models.TrackedEvent;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's event store: per session, the saved events numbered from 1 with their category; the
 * chunks cut from them; the meta (tracked) events numbered across sessions; the user attributes,
 * kept in preferences. Events and chunks are held in memory for the life of the process.
 */
public class DataHandler {
    /**
     * Both maps keep insertion order.
     */
    private final Map<String, List<Stored>> events = new LinkedHashMap<>();
    private final Map<String, ChunkRecord> chunks = new LinkedHashMap<>();
    /**
     * Meta events are keyed by a counter that runs across sessions; the TreeMap lets range reads
     * and deletes use subMap.
     */
    private final TreeMap<Long, JSONObject> metaEvents = new TreeMap<>();
    private long lastMetaIndex;
    private String sessionId = "";
    private SharedPreferences prefs;

    private static final class Stored {
        final String type;
        final String name;
        final JSONObject json;

        Stored(String type, String name, JSONObject json) {
            this.type = type;
            this.name = name;
            this.json = json;
        }
    }

    public synchronized void initialize(Context context) {
        prefs = context.getSharedPreferences("apx_user_attributes", Context.MODE_PRIVATE);
    }

    public synchronized void initSession(Context context, String sessionId) {
        this.sessionId = sessionId;
        // Re-entering a known session keeps its events, so indexes continue where they left off.
        if (!events.containsKey(sessionId)) events.put(sessionId, new ArrayList<Stored>());
    }

    /** Saves the event in the current session under the next index (kept as "event_index"). */
    public synchronized void saveEvent(BaseIxtelinEvent event) {
        List<Stored> list = events.get(sessionId);
        // If initSession never ran, events go under the field's initial session id.
        if (list == null) {
            list = new ArrayList<>();
            events.put(sessionId, list);
        }
        JSONObject json;
        try {
            // The JSON is copied through its text, so adding event_index leaves the event's own
            // data unchanged. For example, the third save in a session gets event_index 3.
            json = new JSONObject(event.getJSONData().toString());
            json.put("event_index", list.size() + 1);
        } catch (JSONException e) {
            // If copying fails, the event is dropped silently.
            return;
        }
        list.add(new Stored(event.getEventType(), event.getEventName(), json));
    }

    /** How many events of that name are stored in the current session. */
    public synchronized int getEventCount(String eventName, long[] lastNTimeStamps) {
        int count = 0;
        List<Stored> list = events.get(sessionId);
        if (list != null) {
            for (Stored stored : list) {
                // Matches by name across all categories, in the current session only.
                if (stored.name != null && stored.name.equals(eventName)) count++;
            }
        }
        return count;
    }

    public synchronized long getLastEventIndex(String session) {
        List<Stored> list = events.get(session);
        // Indexes run densely from 1, so the list size is the last index; an unknown session gives
        // 0.
        return list == null ? 0 : list.size();
    }

    public synchronized AbstractCollection<String> getEventTypes(String session, long from, long to) {
        HashSet<String> types = new HashSet<>();
        List<Stored> list = events.get(session);
        if (list != null) {
            // The range is clamped to 1..size, inclusive on both ends. For example, 0 to 10 over 4
            // events visits indexes 1 to 4, and a from greater than to visits nothing.
            for (long i = Math.max(from, 1); i <= Math.min(to, list.size()); i++) {
                types.add(list.get((int) i - 1).type);
            }
        }
        return types;
    }

    public synchronized JSONArray getEvents(String session, String type, long from, long to) {
        JSONArray result = new JSONArray();
        List<Stored> list = events.get(session);
        if (list != null) {
            for (long i = Math.max(from, 1); i <= Math.min(to, list.size()); i++) {
                Stored stored = list.get((int) i - 1);
                // Returns the stored objects themselves, not copies.
                if (stored.type.equals(type)) result.put(stored.json);
            }
        }
        return result;
    }

    /** Aggregated events are dispatched only, never stored. */
    public synchronized JSONArray getAggregateEvents(String session) {
        return new JSONArray();
    }

    public synchronized boolean hasSessionData(String session) {
        List<Stored> list = events.get(session);
        return list != null && !list.isEmpty();
    }

    public synchronized AbstractCollection<String> getSessionIds() {
        // Also includes sessions known only through their chunks.
        HashSet<String> ids = new HashSet<>(events.keySet());
        for (ChunkRecord chunk : chunks.values()) ids.add(chunk.getSessionId());
        return ids;
    }

    public synchronized void deleteSession(String session) {
        events.remove(session);
        // Removes the session's chunks through the iterator, so the map is not changed under a
        // plain loop.
        Iterator<ChunkRecord> iterator = chunks.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getSessionId().equals(session)) iterator.remove();
        }
    }

    public void prepareSessionRemoval() {
    }

    public synchronized void saveObservation(ChunkRecord chunk) {
        // Keyed by chunk id, so saving a chunk with an existing id replaces it; updateChunk takes
        // the same path.
        chunks.put(chunk.getChunkId(), chunk);
    }

    public void updateChunk(ChunkRecord chunk) {
        saveObservation(chunk);
    }

    public synchronized List<ChunkRecord> getAllChunks() {
        // A new list, but the records in it are the stored ones.
        return new ArrayList<>(chunks.values());
    }

    public List<ChunkRecord> getChunkList() {
        return getAllChunks();
    }

    public synchronized void saveTrackedEvent(TrackedEvent event) {
        // The pre-increment makes the first meta index 1. The shown code only ever raises the
        // counter, so indexes are not reused after deletes.
        metaEvents.put(++lastMetaIndex, event.getJSONData());
    }

    public synchronized long getLastMetaEventIndex() {
        return lastMetaIndex;
    }

    public synchronized JSONArray getMetaEvents(long from, long to) {
        // Both bounds are inclusive: 3 to 5 returns whichever of the events at 3, 4 and 5 still
        // exist.
        return new JSONArray(metaEvents.subMap(from, true, to, true).values());
    }

    public synchronized void deleteMetaEvents(long from, long to) {
        // Clearing the subMap view removes those entries from the backing map.
        metaEvents.subMap(from, true, to, true).clear();
    }

    public synchronized void saveUserAttributes(Attributes attributes) {
        // Reads the saved attributes, puts the new ones over them through Attributes, and saves
        // the result as one JSON string.
        JSONObject merged = new Attributes().putAttributes(getUserAttributes())
                .putAttributes(attributes.getAttributes()).getAttributes();
        // Before initialize, nothing is written and the update is lost.
        if (prefs != null) prefs.edit().putString("attributes", merged.toString()).apply();
    }

    public synchronized JSONObject getUserAttributes() {
        String saved = prefs == null ? null : prefs.getString("attributes", null);
        try {
            return saved == null ? new JSONObject() : new JSONObject(saved);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
