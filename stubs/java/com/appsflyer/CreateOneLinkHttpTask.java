/* Stand-in for the AppsFlyer attribution SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an attribution service, and no attribution callback fires with made-up data. */
package com.appsflyer;

/** Creation of a OneLink short link; only its answer listener is used. */
public class CreateOneLinkHttpTask {
    private CreateOneLinkHttpTask() {
    }

    /** Told of the created link or of why none was made. */
    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
