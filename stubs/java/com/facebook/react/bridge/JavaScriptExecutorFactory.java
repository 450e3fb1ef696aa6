/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** Makes the JS engine; none can run here. */
public interface JavaScriptExecutorFactory {
    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
