/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

/** Holds the factory an app gives for React's OkHttp client. */
public class OkHttpClientProvider {
    private static OkHttpClientFactory factory;

    public static void setOkHttpClientFactory(OkHttpClientFactory clientFactory) {
        factory = clientFactory;
    }

    /** The client React's networking module makes its requests on: the app's factory's, else a plain one. */
    public static OkHttpClient createClient() {
        // Without a factory this gives a bare OkHttpClient; React Native's builds one with its
        // cookie jar.
        return factory != null ? factory.createNewNetworkModuleClient() : new OkHttpClient();
    }
}
