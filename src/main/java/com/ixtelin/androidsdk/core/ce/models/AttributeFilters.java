/*
 * Static check that every attribute filter in an array holds for a JSON object; Audience and
 * Condition both use it.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Attribute filters of the campaign config: each {"key", "t" (s, l or f), "operator", "val": [...]}. */
final class AttributeFilters {
    private AttributeFilters() {
    }

    /** Whether attributes meet every filter (true for no filters). */
    static boolean matchAll(JSONArray filters, JSONObject attributes) {
        for (int i = 0; i < filters.length(); i++) {
            JSONObject filter = filters.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (filter == null) continue;
            JSONArray values = filter.optJSONArray("val");
            // Null attributes or a missing "val" fail the filter. Otherwise the comparison goes to
            // ContextEvaluator, with type "s" and operator "EQ" as defaults and the value count
            // passed along.
            if (attributes == null || values == null || !ContextEvaluator.getInstance().compareValues(attributes, values,
                    filter.optString("t", "s"), filter.optString("operator", "EQ"), filter.optString("key"), values.length())) {
                return false;
            }
        }
        return true;
    }
}
