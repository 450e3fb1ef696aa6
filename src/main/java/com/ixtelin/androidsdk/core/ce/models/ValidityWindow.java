/*
 * Turns a campaign's validity dates into epoch milliseconds and answers whether now lies between
 * them. parse resets both bounds first, so a reparse that lacks a side reopens that side.
 */
package com.ixtelin.androidsdk.core.ce.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The dates a campaign runs between: "validity": {"start_date", "end_date"} as UTC
 * "yyyy-MM-dd'T'HH:mm:ss'Z'"; a missing side leaves that side open.
 */
class ValidityWindow {
    private long start = Long.MIN_VALUE;
    private long end = Long.MAX_VALUE;

    /** False when the window has already ended (or does not parse, which throws). */
    boolean parse(JSONObject config) throws ParseException {
        start = Long.MIN_VALUE;
        end = Long.MAX_VALUE;
        JSONObject validity = config.optJSONObject("validity");
        if (validity != null) {
            // The 'Z' in the pattern is a literal, not a zone, so the zone is set to UTC
            // explicitly; without it the device's zone would shift both bounds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String from = validity.optString("start_date", "");
            String to = validity.optString("end_date", "");
            if (!from.isEmpty()) start = format.parse(from).getTime();
            if (!to.isEmpty()) end = format.parse(to).getTime();
        }
        // Also false when start is after end. A start still in the future returns true here, and
        // isActive then stays false until that start is reached.
        return System.currentTimeMillis() <= end && start <= end;
    }

    boolean isActive() {
        long now = new Date().getTime();
        return start <= now && now <= end;
    }
}
