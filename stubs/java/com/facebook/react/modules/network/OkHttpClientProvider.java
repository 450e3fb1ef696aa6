/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

/** Holds React's OkHttp client; an app may give a factory for it. */
public class OkHttpClientProvider {
    private static OkHttpClient client;
    private static OkHttpClientFactory factory;

    public static void setOkHttpClientFactory(OkHttpClientFactory clientFactory) {
        factory = clientFactory;
        client = null;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = createClient();
        }
        return client;
    }

    public static OkHttpClient createClient() {
        return factory != null ? factory.createNewNetworkModuleClient() : new OkHttpClient();
    }
}
