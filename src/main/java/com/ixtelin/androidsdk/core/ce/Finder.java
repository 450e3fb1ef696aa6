/*
 * Interface that gives ARR.find a query object and its type; getQ may throw when the query cannot
 * be built as JSON.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view query for ARR.find: its type ("simple": an "id" or id name "search"; "advanced": a query
 * object of "tag", "id_name", "text" or "content_desc") and the query itself.
 */
public interface Finder {
    JSONObject getQ() throws JSONException;

    String getT();
}
