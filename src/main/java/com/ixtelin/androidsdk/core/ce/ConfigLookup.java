/*
 * Holds the loaded action configs by their _id together with each one's action type, plus a static
 * map from _id to the MessageCampaign built from that config. load stores each config, replaces
 * any earlier campaign for the same _id after releasing its conditions, and saves the config
 * through ContextEvaluator. validate removes configs whose validity window misses a time range,
 * and clear removes all of them. Both release the campaigns they drop, so those campaigns'
 * conditions stop listening. Conditions reach their campaign by message id through
 * onConditionChanged.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.models.MessageCampaign;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loaded action configs by their _id: what the server (or the stored copy) sent for each action
 * type, each with the campaign that watches its conditions. Loading keeps a copy in the engine's
 * database so the next sync only validates them.
 */
public class ConfigLookup {
    /** The campaigns of the (one) engine by message id, for their conditions to report to. */
    private static final ConcurrentHashMap<String, MessageCampaign> CAMPAIGNS = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, JSONObject> configs = new ConcurrentHashMap<>();
    /** The action type each loaded config came with, by its _id. */
    private final ConcurrentHashMap<String, String> types = new ConcurrentHashMap<>();

    /** A condition of campaign messageId became satisfied. */
    public static void onConditionChanged(String messageId, int index, int type) {
        // A null or unknown id is ignored, for example a condition whose campaign has already been
        // removed.
        MessageCampaign campaign = messageId != null ? CAMPAIGNS.get(messageId) : null;
        if (campaign != null) campaign.onConditionChanged(index, type);
    }

    /** json is {"type": actionType, "configs": [{"_id": ..., ...}, ...]}; configs without _id are skipped. */
    void load(JSONObject json) {
        if (json == null) return;
        // "type" wins, "at" is the fallback, and the empty string comes last.
        String type = json.optString("type", json.optString("at", ""));
        JSONArray list = json.optJSONArray("configs");
        if (list == null) return;
        for (int i = 0; i < list.length(); i++) {
            JSONObject config = list.optJSONObject(i);
            if (config == null || !config.has("_id")) continue;
            String pid = config.optString("_id");
            configs.put(pid, config);
            types.put(pid, type);
            MessageCampaign campaign = new MessageCampaign();
            // the time gap between two showings (d_diff / s_diff) is kept per action type
            campaign.setTimeRange(type);
            // The old campaign's conditions are released before the new campaign is registered, so
            // an _id loaded twice does not leave two sets of listeners.
            release(CAMPAIGNS.remove(pid));
            // A campaign whose initialize fails is not registered, but its config is still kept
            // and saved.
            if (campaign.initialize(config)) CAMPAIGNS.put(pid, campaign);
            ContentValues values = new ContentValues();
            values.put("pid", pid);
            values.put("type", type);
            values.put("config", config.toString());
            ContextEvaluator.getInstance().saveConfig(values);
        }
    }

    /**
     * Drops the loaded configs of actionType whose validity ({"start": s, "end": s}, seconds) does
     * not overlap the window from startTime to endTime. Configs without validity stay.
     */
    void validate(String actionType, int startTime, int endTime) {
        Iterator<JSONObject> it = configs.values().iterator();
        while (it.hasNext()) {
            JSONObject config = it.next();
            // A config with no recorded type is checked against every actionType.
            String configType = types.get(config.optString("_id"));
            if (configType != null && !actionType.equals(configType)) continue;
            JSONObject validity = config.optJSONObject("validity");
            if (validity == null) continue;
            long start = validity.optLong("start", Long.MIN_VALUE);
            long end = validity.optLong("end", Long.MAX_VALUE);
            // Overlap test: validity 100 to 200 stays for the window 150 to 300 but is dropped for
            // 250 to 300, because end 200 is less than 250. A missing start or end leaves that
            // side open.
            if (end < startTime || start > endTime) {
                release(CAMPAIGNS.remove(config.optString("_id")));
                types.remove(config.optString("_id"));
                // Removing through the iterator of a ConcurrentHashMap view is allowed while the
                // loop runs.
                it.remove();
            }
        }
    }

    /** One more showing today of the action uuid, kept in the engine's database. */
    void incrementShowCount(String uuid) {
        if (uuid == null) return;
        ContextEvaluator engine = ContextEvaluator.getInstance();
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("date", SDKController.getInstance().getDateTimeUtils().getDateString(new Date()));
        // Reads today's stored count and writes count + 1 under today's date, so 2 becomes 3; rows
        // for other days are untouched.
        values.put("count", engine.getShownCountForUuid(uuid, true) + 1);
        engine.saveCount(values);
    }

    void reset() {
        clear();
    }

    void clear() {
        // Campaigns are released before the maps are cleared, because their keys are needed to
        // find them.
        for (String pid : configs.keySet()) release(CAMPAIGNS.remove(pid));
        configs.clear();
        types.clear();
    }

    private static void release(MessageCampaign campaign) {
        if (campaign != null) campaign.releaseAllConditions();
    }
}
