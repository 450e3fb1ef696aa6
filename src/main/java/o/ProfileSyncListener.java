/*
 * Deprecated callback for profile data updates and for initialization with an ID.
 */
package o;

import org.json.JSONObject;

@Deprecated
public interface ProfileSyncListener {
    void profileDataUpdated(JSONObject updates);

    void profileDidInitialize(String CleverTapID);
}
