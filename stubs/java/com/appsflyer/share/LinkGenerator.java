/* Stand-in for the AppsFlyer attribution SDK (not served): the members the app calls, written for this build.
 * Nothing is sent to an attribution service, and no attribution callback fires with made-up data. */
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an invite link from its parameters: the link's long form (no link service shortens it). */
public class LinkGenerator {
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * Calls onResponse at once on the calling thread and never onResponseError; the SDK answers
     * later, from its HTTP request.
     */
    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        Uri.Builder link = Uri.parse("https://app.appsflyer.com/" + context.getPackageName()).buildUpon()
                .appendQueryParameter("pid", "af_app_invites");
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            link.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        listener.onResponse(link.build().toString());
    }
}
