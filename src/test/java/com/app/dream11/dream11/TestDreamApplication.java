/*
 * Resets Glide's static tag flag by reflection, then runs the normal DreamApplication start; any
 * reflection failure aborts the start with an IllegalStateException.
 */
package com.app.dream11.dream11;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * Robolectric runs the manifest's DreamApplication through this class (its Test&lt;Name&gt; rule) only to start
 * each test's app as a new process starts it: on a device each process starts the app once, here one JVM starts it
 * for every test, and Glide's process-wide "view tag used" flag would make the next start's ViewTarget.setTagId throw.
 */
public class TestDreamApplication extends DreamApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            // The field is static, so the instance argument is null; the reset must come before
            // super.onCreate, where the start uses the tag again.
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
