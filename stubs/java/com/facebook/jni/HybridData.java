/* Stand-in for fbjni (not served here; its JNI library cannot load on a desktop JVM): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.jni;

/** Holds the native half of a hybrid Java/C++ object; there is no native half here, so it stays empty. */
public class HybridData {
}
