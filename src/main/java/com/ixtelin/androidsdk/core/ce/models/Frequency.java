/*
 * Parses a campaign's frequency limits and keeps running shown counts, which start from
 * ContextEvaluator's stored counts for the uuid.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import org.json.JSONObject;

/**
 * How often a campaign may show: "frequency": {"count" overall, "ses" per session, "day" per day,
 * "validity": OVERALL or SESSION, "interval" seconds between showings}. Counts shown before come
 * from the engine's database, so the limit is what is left of count.
 */
class Frequency {
    private int count = 1;
    /**
     * An absent limit defaults to Integer.MAX_VALUE, which acts as no limit.
     */
    private int sessionLimit = Integer.MAX_VALUE;
    private int dayLimit = Integer.MAX_VALUE;
    private boolean dayLimited;
    private String validity = "OVERALL";
    private long interval;
    private int shownCount;
    private int dayCount;

    void parse(JSONObject json, String uuid) {
        count = json.optInt("count", 1);
        sessionLimit = json.optInt("ses", Integer.MAX_VALUE);
        // Kept separately because an explicit "day" value cannot be told apart from the default by
        // looking at dayLimit alone.
        dayLimited = json.has("day");
        dayLimit = json.optInt("day", Integer.MAX_VALUE);
        validity = json.optString("validity", "OVERALL");
        // Seconds in the config become milliseconds here, e.g. 30 gives 30000.
        interval = json.optLong("interval", 0) * 1000L;
        ContextEvaluator engine = ContextEvaluator.getInstance();
        // SESSION validity starts both counts at zero and ignores the stored history.
        shownCount = "SESSION".equals(validity) ? 0 : engine.getShownCountForUuid(uuid, false);
        dayCount = "SESSION".equals(validity) ? 0 : engine.getShownCountForUuid(uuid, true);
    }

    /** The showings left. */
    int getLimit() {
        // For example, count 3 with 1 shown before gives 2; the result goes negative when more
        // were shown than count allows.
        return count - shownCount;
    }

    int getSessionLimit() {
        return sessionLimit;
    }

    int getDayLimit() {
        return dayLimit;
    }

    boolean isDayLimited() {
        return dayLimited;
    }

    int getDayCount() {
        return dayCount;
    }

    int getShownCount() {
        return shownCount;
    }

    void incrementCount() {
        // Changes only the in-memory counts; nothing is written to the database here.
        shownCount++;
        dayCount++;
    }

    String getValidity() {
        return validity;
    }

    long getInterval() {
        return interval;
    }
}
