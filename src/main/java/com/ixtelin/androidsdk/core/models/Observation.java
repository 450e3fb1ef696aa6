/*
 * Records an incident with its severity level and time under the "incidents" category. Details can
 * be attached later, and they replace any earlier ones.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

/** An incident (error, crash) seen in the session, stored under "incidents". */
public class Observation extends BaseIxtelinEvent {

    public Observation(String name, int level, double time) {
        super("incidents", name);
        try {
            data.put("name", name);
            data.put("level", level);
            data.put("time", time);
        } catch (JSONException ignored) {
        }
    }

    public void setIncidentSpecificDetails(JSONObject details) {
        try {
            // Putting null details removes the key.
            data.put("details", details);
        } catch (JSONException ignored) {
        }
    }
}
