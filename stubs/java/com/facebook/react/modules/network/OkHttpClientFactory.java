/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

/** Makes the OkHttp client React's networking uses. */
public interface OkHttpClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}
