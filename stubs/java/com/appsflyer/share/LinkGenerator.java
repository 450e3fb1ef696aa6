/* Stand-in for the AppsFlyer attribution SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an attribution service, and no attribution callback fires with made-up data. */
package com.appsflyer.share;

import android.content.Context;

import com.appsflyer.CreateOneLinkHttpTask;

/** Builds an invite link from its parameters. */
public class LinkGenerator {
    public LinkGenerator addParameter(String key, String value) {
        return this;
    }

    /** Answers with an error: no link service to create the link. */
    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        listener.onResponseError("AppsFlyer link service not available");
    }
}
