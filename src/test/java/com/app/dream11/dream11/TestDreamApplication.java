package com.app.dream11.dream11;

import com.bumptech.glide.request.target.ViewTarget;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric runs the manifest's DreamApplication through this class (its Test&lt;Name&gt; rule) only to end
 * each test as a process ends: on a device each process starts the app once, here one JVM starts it for every
 * test, and Glide's process-wide "view tag used" flag would make the next start's ViewTarget.setTagId throw.
 */
public class TestDreamApplication extends DreamApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
