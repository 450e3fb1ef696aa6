/* Stand-in for React Native's Hermes engine (not served; its native library cannot load on a desktop JVM): the
 * members the app calls, written for this build. The stand-in host runs no JS engine. */
package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

/** Makes Hermes the host's JS engine. */
public class HermesExecutorFactory implements JavaScriptExecutorFactory {
    @Override
    public String toString() {
        return "JSIExecutor+HermesRuntime";
    }
}
