/*
 * Contract through which models hand their state to storage and payload code as a JSONObject.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/** Something the SDK can store as JSON. */
public interface IDataStorable {
    JSONObject getJSONData();
}
