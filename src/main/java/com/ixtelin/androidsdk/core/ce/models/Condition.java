/*
 * One event-count condition of a campaign, registered with ContextEvaluator as an EventFilter
 * under its event name. parse reads the config and activates the condition, unless it belongs to a
 * sequence and is not the first one. Each matching event raises the count. When the comparison
 * with the expected count holds, ConfigLookup passes this condition's index and type to the
 * campaign identified by messageId. refresh resets the count after a showing, and release stops
 * the listening.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ConfigLookup;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.EventFilter;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One condition of a campaign: the app logs the event "details.name" (its attributes matching
 * "details.additional_info", filters like the audience's) as often as "count_config" {"count",
 * "operator"} asks (at least once when absent). It joins the next condition with "combine_operator"
 * (AND / OR) and may carry "prefix" / "suffix" brackets. In a sequence only the active condition
 * listens; the others wait to be activated.
 */
public class Condition implements EventFilter {
    private String messageId;
    private String eventName = "";
    private JSONArray filters = new JSONArray();
    private int expectedCount = 1;
    private String countOperator = "GTE";
    private String operator = "AND";
    private String prefix = "";
    private String suffix = "";
    private int index;
    private int type;
    private int count;
    private boolean satisfied;
    private boolean active;

    public boolean parse(JSONObject json, String messageId, boolean sequenceEnabled, int index) {
        JSONObject details = json.optJSONObject("details");
        // A condition without an event name is rejected and never registers.
        if (details == null || details.optString("name", "").isEmpty()) return false;
        this.messageId = messageId;
        this.index = index;
        eventName = details.optString("name");
        // Absent filters become an empty array, which matches any event.
        filters = details.optJSONArray("additional_info") != null ? details.optJSONArray("additional_info") : new JSONArray();
        JSONObject countConfig = json.optJSONObject("count_config");
        if (countConfig != null) {
            expectedCount = countConfig.optInt("count", 1);
            countOperator = countConfig.optString("operator", "GTE");
        }
        operator = json.optString("combine_operator", "AND");
        prefix = json.optString("prefix", "");
        suffix = json.optString("suffix", "");
        // In a sequence only index 0 starts listening; later conditions wait for activate.
        if (!sequenceEnabled || index == 0) activate();
        return true;
    }

    /**
     * The type is only passed back unchanged with onConditionChanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getOperator() {
        return operator;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    public void activate() {
        // The active flag keeps activate from registering the same condition twice.
        if (active) return;
        active = true;
        ContextEvaluator.getInstance().registerToEventFilter(eventName, this);
    }

    /** Starts counting again (after a showing), still listening. */
    public void refresh() {
        count = 0;
        satisfied = false;
    }

    public void release() {
        // active is cleared before deregistering, so an event dispatched in between is ignored.
        active = false;
        ContextEvaluator.getInstance().deregisterFromEventFilter(eventName, this);
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // An event with no "attributes" object still matches when there are no filters, and fails
        // when there are any.
        if (!active || !AttributeFilters.matchAll(filters, event.getJSONData().optJSONObject("attributes"))) return;
        count++;
        satisfied = ContextEvaluator.getInstance().compareLongValues(expectedCount, count, countOperator);
        // The campaign is notified on every matching event while the comparison holds, not only
        // the first time, until refresh resets the count.
        if (satisfied) ConfigLookup.onConditionChanged(messageId, index, type);
    }
}
