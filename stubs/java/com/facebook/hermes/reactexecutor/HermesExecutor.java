/* Stand-in for React Native's Hermes engine (not served; its native library cannot load on a desktop JVM): the
 * members the app calls, written for this build. The stand-in host runs no JS engine. */
package com.facebook.hermes.reactexecutor;

/** The Hermes JS engine. */
public final class HermesExecutor {
    private HermesExecutor() {
    }

    /** Loads the engine's native library; the stand-in has none to load, so nothing can fail here. */
    public static void loadLibrary() {
    }
}
