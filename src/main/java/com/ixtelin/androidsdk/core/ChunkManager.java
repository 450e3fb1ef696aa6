/*
 * Groups stored analytics events into numbered chunks per session and posts them to chunk
 * endpoints, singly or in batches. Configuration from applyConfig sets chunk sizes, send
 * intervals, endpoint paths and which event kinds are included. Foreground and background system
 * events start or stop timer loops that call createChunk. createChunk turns the events since the
 * last chunk into a ChunkRecord, saves it, and sends it through prepareChunk and postChunk.
 * sendPendingSessions goes over earlier sessions: it re-sends or rebuilds their unsent chunks and
 * deletes sessions that have nothing left to send. Meta events follow a separate path through
 * sendSavedEvents and postEventRange.
 */
package com.ixtelin.androidsdk.core;

import android.util.Pair;
import android.util.SparseArray;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ChunkRecord;
import com.ixtelin.androidsdk.core.models.SessionData;
import com.ixtelin.androidsdk.core.storage.DataHandler;
import com.ixtelin.androidsdk.core.storage.PrefsWrapper;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChunkManager implements EventListener {


    private static final String LOG_TAG = "a";

    /**
     * Held for the whole of createChunk so that timer callbacks, flushes and background
     * transitions cannot build overlapping chunks from the same event range.
     */
    private final Object lock = new Object();

    /**
     * Event count that makes the foreground loop create a chunk; also the per-chunk size used by
     * splitIntoChunks and the batch limit in sendBatchedChunks.
     */
    private int maxChunkEvents;
    private int maxMetaEvents;
    /**
     * Index of the next chunk in the current session, starting at 1; createChunk uses
     * nextChunkIndex - 1 as the highest chunk index that may already exist.
     */
    private int nextChunkIndex = 1;
    /**
     * Timer loop periods in milliseconds; 0 means that loop is not started.
     */
    private long fgSendIntervalMs, bgSendIntervalMs;
    private String chunksPath;
    private String multiChunksPath;
    private boolean chunkGzip;

    /**
     * First event index not yet covered by a chunk in the current session; createChunk moves it to
     * the new chunk's end index plus one.
     */
    private long nextEventIndex = 1;
    /**
     * Keeps the background loop running while true; onForeground clears it and onBackground sets
     * it to createSessionsInBg.
     */
    private boolean backgroundSendScheduled = true;
    private boolean foregroundSendScheduled;
    /**
     * Incremented for each new foreground loop so that a loop started earlier sees a different
     * value and stops rescheduling itself.
     */
    private volatile int foregroundLoopGeneration;
    /**
     * When set, createChunk counts one index past the last stored event index.
     */
    private boolean flushPending;

    private boolean createSessionsInBg = false;

    /**
     * Events recorded since the last chunk; the timer loops compare it with maxChunkEvents or
     * zero.
     */
    private AtomicInteger eventCount = new AtomicInteger(0);
    private AtomicInteger metaEventCount = new AtomicInteger(0);
    /**
     * Delays in milliseconds for sending earlier sessions: startSending waits the first before
     * sendPendingSessions, and sendChunkLater waits the second before sending each chunk.
     */
    private long sendPrevAfterMs = -1, sendPrevIntervalMs = -1;

    /**
     * Per-kind switches read by prepareChunk; a cleared switch replaces that kind's array with an
     * empty one.
     */
    private boolean sendApp;
    private boolean sendClient;
    private boolean sendNavigation;
    private boolean sendSystem;
    private boolean sendIncidents;
    private boolean sendAggregates;

    /**
     * Hash of the aggregate events sent last, so unchanged aggregates are left out of later
     * chunks.
     */
    private String lastAggregateHash = "";
    private boolean onlyBroadcast = false;
    private boolean oneChunkPerSession = false;
    private long sessionTimeoutMs;
    private int maxSessions, maxDay0Sessions;
    /**
     * Day-0 state is recomputed in applyConfig and resetSessionState and feeds isBroadcastOnly.
     */
    private boolean isDay0Session = false;
    private boolean day0Limited = true;

    /**
     * Caches, per session id, whether the data handler reports session data, so broadcast-only
     * prepareChunk queries it once per session; sendPendingSessions clears it at the end.
     */
    private final ConcurrentHashMap<String, Boolean> sessionDataCache = new ConcurrentHashMap<>();

    /**
     * Handles every stored session except the current one: it trims the session count in
     * broadcast-only mode, marks or sends each unsent chunk, splits events that no chunk covers
     * into new chunks, and deletes sessions whose chunks were all sent and that have no new
     * events.
     */
    private void sendPendingSessions() {
        SDKController sdk = SDKController.getInstance();
        String currentSessionId = sdk.getSessionId();
        AbstractCollection<String> sessions = sdk.getDataHandler().getSessionIds();
        sessions.remove(currentSessionId);

        // Drop sessions beyond the allowed session count
        if (isBroadcastOnly() && maxSessions > 0 && sessions.size() > maxSessions) {

            // The first diff ids that the collection's iterator yields are deleted, whatever their
            // age. Example: 8 sessions with maxSessions 5 gives diff 3, so three sessions are
            // deleted.
            int diff = sessions.size() - maxSessions;
            Iterator<String> iterator = sessions.iterator();
            AbstractCollection<String> tr = new HashSet<>();
            while (diff > 0 && iterator.hasNext()) {
                String id = iterator.next();
                tr.add(id);
                sdk.getDataHandler().deleteSession(id);
                diff -= 1;
            }

            sessions.removeAll(tr);
        }

        // No broadcast if the last one happened within the configured interval
        boolean rateLimit = true;
        if (sessionTimeoutMs > 0 && isBroadcastOnly()) {
            long lastRun = sdk.getLong("lsst", -1);
            if (lastRun > 0 && Math.abs(System.currentTimeMillis() - lastRun) < sessionTimeoutMs) {
                rateLimit = false;
            }
        }

        if (sessions.size() < 1) {
            return;
        }


        // oldSessions collects every session that has a chunk; unsent collects sessions with at
        // least one unsent chunk. hasUnsentChunk starts as sessions with a sent chunk and ends as
        // the set of sessions to delete. lastUncompleted maps each session to its chunk with the
        // highest end event (slot 0 is the chunk id, slot 1 is that end index).
        AbstractCollection<String> oldSessions = new HashSet<>();
        AbstractCollection<String> unsent = new HashSet<>();
        AbstractCollection<String> hasUnsentChunk = new HashSet<>();
        AbstractMap<String, SparseArray> lastUncompleted = new HashMap<>();
        ArrayList<ChunkRecord> chunks = new ArrayList<>();
        for (ChunkRecord chunk : sdk.getDataHandler().getAllChunks()) {

            String session = chunk.getSessionId();
            oldSessions.add(session);
            if (!sessions.contains(session)) {
                continue;
            }
            if (session.equals(currentSessionId)) {
                continue;
            }

            String chunkId = chunk.getChunkId();
            // The variable names are crossed: endEvt holds the chunk's start index and beginEvt
            // holds its end index. Later comparisons depend on this assignment.
            long endEvt = chunk.getStartEventIndex();
            long beginEvt = chunk.getEndEventIndex();

            // Keeps only the chunk with the largest end index per session. Example: chunks ending
            // at 30 and 60 leave slot 1 at 60, with that chunk's id in slot 0.
            if (lastUncompleted.containsKey(session)) {
                SparseArray arr = lastUncompleted.get(session);

                long prevLastEvt = (long) arr.get(1);
                if (prevLastEvt < beginEvt) {
                    arr.put(0, chunkId);
                    arr.put(1, beginEvt);
                    lastUncompleted.put(session, arr);
                }

            } else {
                SparseArray arr = new SparseArray();
                arr.put(0, chunkId);
                arr.put(1, beginEvt);

                lastUncompleted.put(session, arr);

            }

            if (!chunk.isSent()) {
                unsent.add(session);
                // A start index above the end index means the chunk covers no events, so it is
                // marked sent instead of posted. Broadcast-only mode collects the chunk for one
                // batched broadcast; otherwise it is sent after sendPrevIntervalMs.
                if (endEvt > beginEvt) {
                    chunk.setSent(true);
                    sdk.getDataHandler().updateChunk(chunk);
                } else {
                    if (isBroadcastOnly()) {
                        chunks.add(chunk);
                    } else {
                        sendChunkLater(chunk);
                    }

                }
            } else {
                hasUnsentChunk.add(session);
            }

        }
        // After this, only sessions whose every chunk is sent remain candidates for deletion.
        hasUnsentChunk.removeAll(unsent);
        sessions.remove(currentSessionId);
        oldSessions.remove(currentSessionId);
        if (lastUncompleted.size() > 0) {
            for (Map.Entry<String, SparseArray> entry : lastUncompleted.entrySet()) {
                String session = entry.getKey();
                SparseArray arr = entry.getValue();

                // Chunk ids end with ":<chunk index>"
                String id = (String) arr.get(0);
                int ci = Integer.parseInt(id.substring(id.indexOf(":") + 1));

                long actualLastEvent = sdk.getDataHandler().getLastEventIndex(session);
                long recordedLastEvent = (long) arr.get(1);
                // Events stored after the highest chunk end still need chunks. Example: recorded
                // end 60, stored last index 75 and chunk index 2 give one new chunk 3 covering
                // 61..75. The session is then kept.
                if (actualLastEvent > recordedLastEvent) {
                    hasUnsentChunk.remove(session);
                    AbstractCollection<ChunkRecord> list = splitIntoChunks(session, ci + 1,
                            actualLastEvent - recordedLastEvent,
                            recordedLastEvent, actualLastEvent);
                    if (list.size() > 0) {
                        chunks.addAll(list);
                    }
                }
            }
        }

        // Some listed sessions have no chunk yet; their events are split from index 1. A session
        // without events is marked for deletion.
        if (sessions.size() > oldSessions.size()) {
            sessions.removeAll(oldSessions);
            for (String session : sessions) {
                hasUnsentChunk.remove(session);
                long lastEvt = sdk.getDataHandler().getLastEventIndex(session);
                if (lastEvt > 0) {
                    AbstractCollection<ChunkRecord> list = splitIntoChunks(session, 1, lastEvt,
                            0, lastEvt);
                    if (list.size() > 0) {
                        chunks.addAll(list);
                    }
                } else {
                    hasUnsentChunk.add(session);
                }
            }
        }

        hasUnsentChunk.remove(currentSessionId);

        // Only broadcast-only mode posts the collected chunks here, and only when the interval
        // check allowed it; in the other mode the chunks were already queued through
        // sendChunkLater.
        if (rateLimit && isBroadcastOnly()) {
            sendBatchedChunks(chunks);
        }

        if (hasUnsentChunk.size() > 0) {
            sdk.getDataHandler().prepareSessionRemoval();

            for (String session : hasUnsentChunk) {
                Logger.d(LOG_TAG, "Removing session: " + session);
                sdk.getDataHandler().deleteSession(session);
            }
        }
        // The cache is cleared on the background thread after the chunks posted above have been
        // prepared, so later runs query session data again.
        sdk.dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                sessionDataCache.clear();
            }
        }, 0);
    }

    /**
     * Called for a new session: restarts event and chunk numbering at 1 and recomputes the day-0
     * flags the same way applyConfig does.
     */
    void resetSessionState() {
        eventCount.set(0);
        nextEventIndex = 1;
        nextChunkIndex = 1;
        flushPending = false;

        isDay0Session = isWithinFirstDay();
        // The session is day-0 limited once the stored "session_id" count exceeds maxDay0Sessions.
        // Example: limit 3 and count 4 give true, which makes isBroadcastOnly follow onlyBroadcast
        // again.
        day0Limited = maxDay0Sessions > 0 && isDay0Session && SDKController.getInstance().getLong("session_id", -1) > maxDay0Sessions;
        if (isDay0Session && !day0Limited) {
            oneChunkPerSession = false;
        }
    }

    /**
     * Starts delivery: previous sessions are handled after sendPrevAfterMs on the background
     * thread, stored meta events are sent from index 1, and the background loop is started.
     * Exceptions from sendPendingSessions are logged so they do not stop the background thread.
     */
    void startSending() {

        final SDKController sdk = SDKController.getInstance();
        sdk.dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    sendPendingSessions();
                } catch (Exception e) {
                    sdk.logException("sPS", e);
                }

            }
        }, sendPrevAfterMs);
        sendSavedEvents(true);
        scheduleBackgroundSend();
    }


    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("system_events")) {
            switch (event.getEventName()) {
                case "FOREGROUND": {
                    onForeground();
                    break;
                }
                case "BACKGROUND": {
                    onBackground();
                    break;
                }
            }
        }
    }

    /**
     * Sends the chunk after sendPrevIntervalMs on the background thread. With an interval of 0 or
     * less nothing is scheduled and the chunk stays unsent in storage.
     */
    private void sendChunkLater(final ChunkRecord chunk) {

        if (sendPrevIntervalMs > 0) {
            final SDKController sdk = SDKController.getInstance();
            sdk.dispatchToBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendChunk(chunk);
                    } catch (Exception e) {
                        sdk.logException("pC", e);
                    }
                }
            }, sendPrevIntervalMs);
        }
    }


    /**
     * True while less than one whole day has passed since the stored first-run time. Example: 20
     * hours gives 0 days, so true; 30 hours gives 1, so false. Without a stored time it returns
     * false.
     */
    private boolean isWithinFirstDay() {

        long session_time = new Date().getTime();
        long firstTime = SDKController.getInstance().getLong("sdk_first_run_time_web", -1);

        if (firstTime == -1) {
            return false;
        }

        int sessionDays = (int) ((session_time - firstTime) / (24 * 60 * 60 * 1000L));

        return sessionDays < 1;
    }

    /**
     * Closes the current chunk on the background thread if events are pending, stops the
     * foreground loop through its flag, and lets the background loop continue only when sessions
     * are created in background.
     */
    private void onBackground() {

        if (isBroadcastOnly() || oneChunkPerSession) {
            return;
        }

        final SDKController sdk = SDKController.getInstance();
        sdk.dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (eventCount.get() > 0) {
                    createChunk();
                }
            }
        }, 0);
        foregroundSendScheduled = false;
        backgroundSendScheduled = createSessionsInBg;
    }

    private void onForeground() {

        // Checks the raw onlyBroadcast flag, unlike onBackground, so the day-0 exception of
        // isBroadcastOnly does not start the foreground loop here.
        if (onlyBroadcast || oneChunkPerSession) {
            return;
        }

        final SDKController sdk = SDKController.getInstance();

        // This schedules one self-rescheduling task every fgSendIntervalMs. The guard prevents a
        // second loop while one is already running. The loop ends once the flag is cleared on
        // background, or once a newer loop has been started.
        if (fgSendIntervalMs > 0 && !foregroundSendScheduled) {
            final int generation = ++foregroundLoopGeneration;
            sdk.dispatchToBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    // The flag and generation check together let exactly one foreground loop keep
                    // rescheduling. A chunk is created only after maxChunkEvents events have been
                    // counted, and a partial chunk waits for onBackground or the background loop.
                    if (foregroundSendScheduled && generation == foregroundLoopGeneration) {
                        if (eventCount.get() >= maxChunkEvents) {
                            createChunk();
                        }
                        sdk.dispatchToBackgroundThread(this, fgSendIntervalMs);
                    }
                }
            }, fgSendIntervalMs);
        }

        foregroundSendScheduled = true;
        backgroundSendScheduled = false;
    }


    /**
     * Reads the configuration. Intervals arrive in seconds and are stored in milliseconds (10
     * becomes 10000), and values of zero or less become 0. Missing keys fall back to the defaults
     * shown, such as 30 events per chunk and 5000 ms send delays.
     */
    void applyConfig(JSONObject config) {
        maxChunkEvents = config.optInt("max_chunk_event_count", 30);
        maxMetaEvents = config.optInt("max_meta_event_count", 30);

        bgSendIntervalMs = config.optLong("max_bg_chunk_send_time", -1);
        bgSendIntervalMs = bgSendIntervalMs <= 0 ? 0 : bgSendIntervalMs * 1000;

        fgSendIntervalMs = config.optLong("max_fg_chunk_send_time", -1);
        fgSendIntervalMs = fgSendIntervalMs > 0 ? fgSendIntervalMs * 1000 : 0;

        SDKController sdk = SDKController.getInstance();
        createSessionsInBg = config.optBoolean("create_sessions_in_bg", false);
        if (createSessionsInBg) {
            // With background session creation on, the background loop uses the foreground
            // interval instead of its own.
            bgSendIntervalMs = fgSendIntervalMs;
        }
        sdk.getSession().setCreateSessionsInBackground(createSessionsInBg);
        chunksPath = sdk.getServicePathFor("chunks_path");
        multiChunksPath = sdk.getServicePathFor("mul_chunks");
        chunkGzip = config.optBoolean("is_chunk_gzip", false);
        sendPrevAfterMs = config.optLong("send_prev_sessions_after", 5000);
        sendPrevIntervalMs = config.optLong("send_prev_sessions_interval", 5000);

        // Gzip mode replaces both endpoint paths, and postChunk, postChunkBatch and postEventRange
        // then compress their payloads.
        if (chunkGzip) {
            chunksPath = sdk.getServicePathFor("gzip_chunk_path");
            multiChunksPath = sdk.getServicePathFor("gzip_mul_chunks");
        }

        sendApp = config.optBoolean("snd_app", true);
        sendClient = config.optBoolean("snd_clt", false);
        sendNavigation = config.optBoolean("snd_nav", true);
        sendSystem = config.optBoolean("snd_sys", true);
        sendIncidents = config.optBoolean("snd_obs", true);
        sendAggregates = config.optBoolean("snd_agg", true);
        onlyBroadcast = config.optBoolean("only_bc", false);
        oneChunkPerSession = config.optBoolean("one_ch_ps", false);
        sessionTimeoutMs = config.optLong("st_time", -1);
        maxSessions = config.optInt("max_ses", -1);
        maxDay0Sessions = config.optInt("max_d0_ses", -1);
        isDay0Session = isWithinFirstDay();
        // Same day-0 computation as resetSessionState; a day-0 session within the limit turns off
        // one-chunk-per-session.
        day0Limited = maxDay0Sessions > 0 && isDay0Session && sdk.getLong("session_id", -1) > maxDay0Sessions;
        if (isDay0Session && !day0Limited) {
            oneChunkPerSession = false;
        }
    }


    /**
     * Builds and sends the next chunk of the current session from nextEventIndex up to at most 30
     * events. Earlier unsent chunks and pending meta events are sent first. It returns without a
     * chunk when no event index lies past nextEventIndex.
     */
    void createChunk() {

        synchronized (lock) {

            Logger.d(LOG_TAG, "createChunk");
            SDKController sdk = SDKController.getInstance();
            String sessionId = sdk.getSessionId();
            // Re-queues unsent chunks of this session with indexes below the one about to be
            // created. For the first chunk the argument is 0, and nothing happens.
            sendChunksUpTo(nextChunkIndex - 1);

            eventCount.set(0);
            long lastEventIndex = sdk.getDataHandler().getLastEventIndex(sessionId);
            lastEventIndex = flushPending ? lastEventIndex + 1 : lastEventIndex;
            sendSavedEvents(false);

            if (nextEventIndex > lastEventIndex) {
                return;
            }


            // Caps the chunk at 30 events when more than 30 are pending. Example: next index 1 and
            // last index 100 give a chunk 1..30, and the next call starts at 31. With last index
            // 31 the chunk spans 1..31.
            long endIndex = lastEventIndex - nextEventIndex > 30 ?
                    nextEventIndex + 29 : lastEventIndex;
            ChunkRecord chunk = new ChunkRecord(sessionId, nextChunkIndex++, nextEventIndex, endIndex,
                    new JSONArray());
            chunk.setCreatedAt(System.currentTimeMillis());
            sdk.saveObservation(chunk);
            sdk.getSession().onChunkCreated();
            sendChunk(chunk);
            // Writes the current session attributes to the "<session>_apx_sa" file, which
            // buildChunkPayload reads when this session is sent later as a past session.
            Utilities.writeJsonToFile(sdk.getFilesDirPath() + sessionId + "_apx_sa", sdk.getSessionAttributes());

            nextEventIndex = endIndex + 1;
        }
    }

    void incrementEventCount() {
        eventCount.incrementAndGet();
    }

    /**
     * Sends stored meta events once maxMetaEvents have been counted, then restarts the count.
     * Example: the default 30 triggers on the 30th call.
     */
    void onMetaEvent() {
        if (metaEventCount.incrementAndGet() >= maxMetaEvents) {
            sendSavedEvents(false);
            metaEventCount.set(0);
        }
    }

    /**
     * Must run before events arrive: it resets the counters, applies the configuration and
     * subscribes onEvent to system events.
     */
    void init(JSONObject config) {
        eventCount = new AtomicInteger(0);
        metaEventCount = new AtomicInteger(0);
        applyConfig(config);
        SDKController sdk = SDKController.getInstance();
        sdk.registerToEvent("system_events", this);
    }

    /**
     * Starts the background loop only while backgroundSendScheduled is true and an interval is
     * set. Each run creates a chunk if any event or meta event is pending, and reschedules itself
     * until the flag is cleared.
     */
    private void scheduleBackgroundSend() {
        if (onlyBroadcast || oneChunkPerSession) {
            return;
        }

        final SDKController sdk = SDKController.getInstance();

        if (backgroundSendScheduled && bgSendIntervalMs > 0) {
            sdk.dispatchToBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    if (backgroundSendScheduled) {
                        if (eventCount.get() > 0 || metaEventCount.get() > 0) {
                            createChunk();
                        }
                        sdk.dispatchToBackgroundThread(this, bgSendIntervalMs);
                    }
                }
            }, bgSendIntervalMs);
        }
    }

    /**
     * Prepares each chunk once (deduplicated by chunk id) and packs them into batches by app event
     * count. Single-chunk batches are posted at once; larger batches go to the multi-chunk
     * endpoint after one second. The "lsst" time written first sets the interval that
     * sendPendingSessions checks.
     */
    private void sendBatchedChunks(ArrayList<ChunkRecord> chunks) {

        if (chunks == null || chunks.size() < 1) {
            return;
        }
        final SDKController sdk = SDKController.getInstance();
        sdk.putLong("lsst", System.currentTimeMillis());
        int size = chunks.size();
        AbstractMap<String, Boolean> map = new HashMap<>();
        // Groups chunks into batches by their app event count
        final ArrayList<ArrayList<Pair<ChunkRecord, JSONObject>>> batches = new ArrayList<>();
        ArrayList<Pair<ChunkRecord, JSONObject>> newChunks = new ArrayList<>();
        int itemCount = 0;
        for (int i = 0; i < size; i++) {
            ChunkRecord chunk = chunks.get(i);

            String sessionId = chunk.getChunkId();
            if (map.containsKey(sessionId)) {
                continue;
            }

            map.put(sessionId, true);

            JSONObject chunkData = prepareChunk(chunk);
            if (chunkData != null) {

                try {
                    JSONArray arr = chunkData.getJSONObject("chunk_details").getJSONArray("app_events");

                    // A chunk already holding exactly maxChunkEvents app events always forms its
                    // own batch and does not touch the running count.
                    if (chunkData.getJSONObject("chunk_details")
                            .getJSONArray("app_events").length() == maxChunkEvents) {
                        ArrayList<Pair<ChunkRecord, JSONObject>> tr = new ArrayList<>();
                        tr.add(new Pair<>(chunk, chunkData));
                        batches.add(tr);
                        continue;
                    }

                    itemCount += arr.length();

                    // Overflow handling with max 30: running counts 10 then 25 plus a chunk of 12
                    // give 37, so the batch of 25 closes and a new one starts with 12. With a
                    // running 5 plus a chunk of 28, the 28 goes alone and the open batch keeps its
                    // count of 5.
                    if (itemCount > maxChunkEvents) {
                        itemCount -= arr.length();

                        if (itemCount > arr.length()) {

                            batches.add(newChunks);
                            itemCount = arr.length();
                            newChunks = new ArrayList<>();
                            newChunks.add(new Pair<>(chunk, chunkData));
                        } else {
                            ArrayList<Pair<ChunkRecord, JSONObject>> tr = new ArrayList<>();
                            tr.add(new Pair<>(chunk, chunkData));
                            batches.add(tr);
                        }
                        continue;
                    }

                    newChunks.add(new Pair<>(chunk, chunkData));
                } catch (JSONException e) {
                    chunk.setSent(true);
                    sdk.saveObservation(chunk);
                }
            }
        }

        if (newChunks.size() > 0) {
            batches.add(newChunks);
        }

        int itemSize = batches.size();

        for (int i = 0; i < itemSize; i++) {
            ArrayList<Pair<ChunkRecord, JSONObject>> list = batches.get(i);
            if (list.size() < 1) {
                continue;
            }

            // A one-chunk batch uses the single-chunk endpoint; others are sent as a JSON array of
            // payloads whose records are marked sent together on success.
            if (list.size() == 1) {
                final ChunkRecord record = list.get(0).first;
                JSONObject chunkData = list.get(0).second;

                postChunk(record, chunkData.toString());
                continue;
            }

            final ArrayList<ChunkRecord> chunkList = new ArrayList<>();
            final JSONArray array = new JSONArray();

            for (Pair<ChunkRecord, JSONObject> pair : list) {
                chunkList.add(pair.first);
                array.put(pair.second);
            }

            sdk.dispatchToBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    postChunkBatch(chunkList, array.toString());
                }
            }, 1000);
        }
    }

    // Broadcast-only mode, except for day-0 sessions within the day-0 session limit
    private boolean isBroadcastOnly() {
        return onlyBroadcast && (!isDay0Session || day0Limited);
    }

    /**
     * Sends a chunk at once; prepareChunk returns null for chunks it has marked sent or could not
     * build, and those are skipped.
     */
    private void sendChunk(ChunkRecord chunk) {
        JSONObject chunkData = prepareChunk(chunk);
        if (chunkData != null) {
            postChunk(chunk, chunkData.toString());
        }
    }

    /**
     * Sets the flag and closes a chunk immediately, so the flag changes the range createChunk
     * computes.
     */
    void setFlushPending(boolean status) {
        flushPending = status;
        createChunk();
    }

    /**
     * Creates chunks of maxChunkEvents events for the events after startEvt up to lastEvt,
     * numbering from startChunkIndex. Example: startEvt 0, lastEvt 70 and size 30 give 1..30,
     * 31..60 and 61..70. Chunks are returned in broadcast-only mode; otherwise they are queued
     * through sendChunkLater and the returned list is empty.
     */
    private ArrayList<ChunkRecord> splitIntoChunks(String sessionId, int startChunkIndex,
                                                   long diff, long startEvt, long lastEvt) {
        SDKController sdk = SDKController.getInstance();
        ArrayList<ChunkRecord> chunks = new ArrayList<>();

        int chunkIndex = startChunkIndex;
        while (diff > maxChunkEvents && startEvt <= lastEvt) {
            ChunkRecord chunk = new ChunkRecord(sessionId, chunkIndex,
                    startEvt + 1,
                    startEvt + maxChunkEvents,
                    new JSONArray());
            chunk.setCreatedAt(System.currentTimeMillis());
            sdk.saveObservation(chunk);
            if (isBroadcastOnly()) {
                chunks.add(chunk);
            } else {
                sendChunkLater(chunk);
            }
            startEvt += maxChunkEvents;
            // diff is recomputed from the new start, so the loop stops once 30 or fewer events
            // remain. Example: 0..60 yields 1..30 and then a final 31..60.
            diff = lastEvt - startEvt;
            chunkIndex += 1;
        }


        if (startEvt > lastEvt) {
            return chunks;
        }

        // The final chunk takes whatever remains. When startEvt equals lastEvt its start is above
        // its end, which sendPendingSessions treats as empty.
        ChunkRecord chunk = new ChunkRecord(sessionId, chunkIndex,
                startEvt + 1, lastEvt, new JSONArray());
        chunk.setCreatedAt(System.currentTimeMillis());
        sdk.saveObservation(chunk);

        if (isBroadcastOnly()) {
            chunks.add(chunk);
        } else {
            sendChunkLater(chunk);
        }
        return chunks;
    }

    /**
     * Re-queues unsent chunks of the current session whose index is at most the given one.
     * Broadcast-only mode leaves them for sendPendingSessions.
     */
    private void sendChunksUpTo(int index) {

        if (index < 1) {
            return;
        }

        if (isBroadcastOnly()) {
            return;
        }

        SDKController sdk = SDKController.getInstance();

        List<ChunkRecord> chunks = sdk.getDataHandler().getChunkList();
        String currentSessionId = sdk.getSessionId();
        for (ChunkRecord chunk : chunks) {
            String sessionId = chunk.getSessionId();
            if (!sessionId.equals(currentSessionId) || chunk.isSent()) {
                continue;
            }

            long chunkIndex = chunk.getChunkIndex();
            if (chunkIndex <= index) {
                sendChunkLater(chunk);
            }
        }
    }

    /**
     * Builds the request skeleton. The current session uses in-memory info; other sessions read
     * per-session files plus the shared device file. The chunk_details object gets exactly seven
     * keys, a count prepareChunk relies on for its emptiness check.
     */
    private JSONObject buildChunkPayload(ChunkRecord chunk, SessionData sessionData, boolean fileData)
            throws JSONException {

        SDKController sdk = SDKController.getInstance();

        JSONObject session, app, sdkObj, device, sessionAttrs;
        if (fileData) {
            String path = sdk.getFilesDirPath();
            String prefix = path + chunk.getSessionId() + "_";
            session = Utilities.getJsonDataFromFile(prefix + "session");
            app = Utilities.getJsonDataFromFile(prefix + "app");
            sdkObj = Utilities.getJsonDataFromFile(prefix + "sdk");
            device = Utilities.getJsonDataFromFile(path + "apx_device");

            sessionAttrs = Utilities.getJsonDataFromFile(prefix + "apx_sa");
            sessionAttrs = sessionAttrs != null ? sessionAttrs : new JSONObject();
        } else {
            session = sessionData.getSessionInfo();
            app = sdk.getAppInfo().getJSONData();
            device = sdk.getDeviceInfo().getDeviceJSON();
            sdkObj = sdk.getSdkInfo().getSdkJSON();
            sessionAttrs = sdk.getSessionAttributes();
        }

        // Missing session, app, sdk or device info yields null. For a past session the session is
        // also deleted, because its files cannot be rebuilt.
        if (session == null || app == null || sdkObj == null || device == null) {
            if (fileData) {
                sdk.getDataHandler().deleteSession(chunk.getSessionId());
            }
            return null;
        }
        JSONObject chunkRequest = new JSONObject();
        chunkRequest.put("sdk_info", sdkObj);
        chunkRequest.put("session_info", session);
        chunkRequest.put("app_info", app);
        chunkRequest.put("device_info", device);
        chunkRequest.put("chunk_meta", chunk.getJSONData());

        JSONObject chunkDetails = new JSONObject();
        chunkDetails.put("navigation_events", new JSONArray());
        chunkDetails.put("system_events", new JSONArray());
        chunkDetails.put("app_events", new JSONArray());
        chunkDetails.put("incidents", new JSONArray());
        chunkDetails.put("chunk_attributes", new JSONObject());
        chunkDetails.put("user_attributes", sdk.getUserAttributes());
        chunkDetails.put("session_attributes", sessionAttrs);
        chunkRequest.put("chunk_details", chunkDetails);

        return chunkRequest;
    }

    @Deprecated
    private void sendSavedEvents(boolean isFirstRun) {

        try {
            SDKController sdk = SDKController.getInstance();
            PrefsWrapper prefs = sdk.getSharedPreferencesWrapper();
            long lastIndex = isFirstRun ? 1 : (int) prefs.getLong("lastIndex", 1L);
            DataHandler dataHandler = sdk.getDataHandler();

            long lastSavedEvtIndex = dataHandler.getLastMetaEventIndex();

            if (lastIndex > lastSavedEvtIndex) {
                return;
            }

            // Example: start 1 and last stored 50 give 1..30; start 1 and last 31 give 1..31.
            lastSavedEvtIndex = lastSavedEvtIndex - lastIndex > 30 ? 29 + lastIndex : lastSavedEvtIndex;

            // Meta events belong to no session, so the payload is built from an empty chunk record
            // and blank session data.
            ChunkRecord chunk = new ChunkRecord("", 1, 0, 0, new JSONArray());
            SessionData data = new SessionData();
            data.init("", "", "", false);
            JSONObject chunkRequest = buildChunkPayload(chunk, data, false);
            if (chunkRequest == null) {
                Logger.e(LOG_TAG, "Failed to prepare chunk");
                return;
            }

            JSONObject chunkDetails = chunkRequest.getJSONObject("chunk_details");
            JSONArray eventList = dataHandler.getMetaEvents(lastIndex, lastSavedEvtIndex);
            if (eventList.length() < 1) {
                return;
            }

            chunkDetails.put("app_events", eventList);
            chunkRequest.put("chunk_details", chunkDetails);
            // "lastIndex" moves past this range before the post completes, so the next call
            // continues after it whether or not this post succeeds. Success removes the range
            // through postEventRange.
            prefs.putLong("lastIndex", lastSavedEvtIndex + 1);
            metaEventCount.set(0);

            postEventRange(chunkRequest.toString(), lastIndex, lastSavedEvtIndex);

        } catch (JSONException e) {
            Logger.e(LOG_TAG, "Failed to send meta chunk");
        }
    }


    /**
     * Returns the full request for a chunk, or null. Null means the chunk could not be built, had
     * nothing to send, or (in broadcast-only mode) belongs to a session without data; in those
     * cases the chunk is marked sent. Events are read per stored type within the chunk's index
     * range.
     */
    private JSONObject prepareChunk(ChunkRecord chunk) {

        try {
            SDKController sdk = SDKController.getInstance();
            String sessionId = chunk.getSessionId();
            long fromEventIndex = chunk.getStartEventIndex();
            long endEventIndex = chunk.getEndEventIndex();
            boolean currentSession = sessionId.equals(sdk.getSessionId());

            JSONObject chunkRequest = buildChunkPayload(chunk,
                    sdk.getSession(), !currentSession);

            if (chunkRequest == null) {
                Logger.e(LOG_TAG, "Failed to prepare chunk");
                chunk.setSent(true);
                sdk.saveObservation(chunk);
                return null;
            }

            JSONObject chunkDetails = chunkRequest.getJSONObject("chunk_details");
            DataHandler dataHandler = sdk.getDataHandler();
            AbstractCollection<String> eventTypes = dataHandler.getEventTypes(sessionId,
                    fromEventIndex, endEventIndex);
            // Once the "TestDeviceAdded" preference is "true", sendClient stays true for later
            // chunks too.
            sendClient = sdk.getString("TestDeviceAdded", "false").equals("true") || sendClient;
            if (eventTypes.size() > 0) {
                for (String type : eventTypes) {
                    // Step and aggregate types are not copied per range; aggregates are added
                    // separately below. Client events go under the "client_events" key.
                    if (type.equals("stp_events") || type.equals("agg_events")) {
                        continue;
                    }
                    if (!sendClient && type.equals("clt_events")) {
                        continue;
                    }
                    JSONArray events = dataHandler.getEvents(sessionId, type,
                            fromEventIndex, endEventIndex);
                    chunkDetails.put(type.equals("clt_events") ? "client_events" : type, events);
                }
            }
            if (!sendApp) {
                chunkDetails.put("app_events", new JSONArray());
            }
            if (!sendNavigation) {
                chunkDetails.put("navigation_events", new JSONArray());
            }
            if (!sendSystem) {
                chunkDetails.put("system_events", new JSONArray());
            }
            if (!sendIncidents) {
                chunkDetails.put("incidents", new JSONArray());
            }

            JSONArray aggEvents = null;
            // In-memory aggregates, when present, replace the stored ones. Both are whole-session
            // lists rather than per-range, hence the hash comparison.
            if (sendAggregates) {
                aggEvents = dataHandler.getAggregateEvents(sessionId);
                JSONArray inMemoryAggEvents = sdk.getInMemoryAggregateEvents();
                if (inMemoryAggEvents.length() > 0) {
                    aggEvents = new JSONArray();
                    for (int i = 0; i < inMemoryAggEvents.length(); i++) {
                        aggEvents.put(inMemoryAggEvents.get(i));
                    }
                }
                // Aggregates are only sent when they changed since the last chunk
                if (aggEvents != null) {
                    String _hash = computeHash(aggEvents);
                    if (lastAggregateHash.equals(_hash)) {
                        aggEvents = null;
                    } else {
                        if (aggEvents.length() > 0) {
                            chunkDetails.put("agg_events", aggEvents);
                        }
                    }
                    lastAggregateHash = _hash;
                }
            }

            boolean isAggEmpty = !(sendAggregates && aggEvents != null
                    && aggEvents.length() >= 1);

            // An unchanged skeleton keeps exactly the seven keys from buildChunkPayload, so any
            // extra key (client events, aggregates or another stored type) makes the chunk
            // non-empty.
            boolean isEmpty = chunkDetails.getJSONArray("app_events").length() < 1
                    && chunkDetails.getJSONArray("navigation_events").length() < 1
                    && chunkDetails.getJSONArray("system_events").length() < 1
                    && chunkDetails.getJSONArray("incidents").length() < 1
                    && isAggEmpty && chunkDetails.names().length() <= 7;

            if (isEmpty) {
                chunk.setSent(true);
                sdk.saveObservation(chunk);
                return null;
            }


            if (isBroadcastOnly()) {
                boolean hasData;
                if (sessionDataCache.containsKey(sessionId)) {
                    hasData = sessionDataCache.get(sessionId);
                } else {
                    hasData = dataHandler.hasSessionData(sessionId);
                    sessionDataCache.put(sessionId, hasData);
                }
                if (!hasData) {
                    chunk.setSent(true);
                    sdk.saveObservation(chunk);
                    return null;
                }
            }

            chunkRequest.put("chunk_details", chunkDetails);
            return chunkRequest;

        } catch (JSONException e) {

        }
        return null;
    }

    /**
     * Returns the MD5 of the array's JSON text as lowercase hex. Adding 0x100 and dropping the
     * first digit keeps two digits per byte, so byte 0x0a gives "0a".
     */
    private String computeHash(JSONArray data) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] array = md5.digest(data.toString().getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte byt : array) {
                sb.append(Integer.toString((byt & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * The chunk is marked sent only on status 200; otherwise it stays unsent in storage for
     * sendChunksUpTo or sendPendingSessions to send again. The first-session preference is cleared
     * on the first post attempt, before any response arrives.
     */
    private void postChunk(final ChunkRecord chunk, String jsonStr) {
        Logger.d(LOG_TAG, "Post: " + chunk.getChunkId());
        final SDKController sdk = SDKController.getInstance();
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != 200) {
                    Logger.e(LOG_TAG, "Failed to send, " + "status: " + response.getCode());
                    return;
                }
                chunk.setSent(true);
                sdk.saveObservation(chunk);
            }
        };
        if (sdk.isFirstSession()) {
            sdk.getSharedPreferencesWrapper().putBoolean("is_first_session", false);
        }
        if (chunkGzip) {
            sdk.gzipDataAndPostToServer(chunksPath, jsonStr, callback);
        } else {
            sdk.postDataToServer(chunksPath, jsonStr, callback);
        }
    }

    /**
     * Marks every chunk in the batch sent on status 200 only; a failed batch leaves all of them
     * unsent.
     */
    private void postChunkBatch(final ArrayList<ChunkRecord> chunks, String jsonStr) {
        final SDKController sdk = SDKController.getInstance();
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != 200) {
                    Logger.e(LOG_TAG, "Failed to send, " + "status: " + response.getCode());
                    return;
                }
                for (ChunkRecord chunk : chunks) {
                    chunk.setSent(true);
                    sdk.saveObservation(chunk);
                }
            }
        };
        if (chunkGzip) {
            sdk.gzipDataAndPostToServer(multiChunksPath, jsonStr, callback);
        } else {
            sdk.postDataToServer(multiChunksPath, jsonStr, callback);
        }
    }

    /**
     * Uses the single-chunk path. On status 200 it deletes the posted meta event range from
     * storage, so those events are not resent.
     */
    private void postEventRange(final String jsonStr, final long start, final long end) {
        final SDKController sdk = SDKController.getInstance();
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != 200) {
                    Logger.e(LOG_TAG, "Failed to send, " + "status: " + response.getCode());
                    return;
                }
                sdk.getDataHandler().deleteMetaEvents(start, end);
            }
        };
        if (chunkGzip) {
            sdk.gzipDataAndPostToServer(chunksPath, jsonStr, callback);
        } else {
            sdk.postDataToServer(chunksPath, jsonStr, callback);
        }
    }
}
