/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The native views of the JS view tree, by tag. */
public class NativeViewHierarchyManager {
    private final Map<Integer, View> tagsToViews = new HashMap<>();

    public synchronized View resolveView(int tag) {
        View view = tagsToViews.get(tag);
        if (view == null) {
            throw new IllegalViewOperationException("Trying to resolve view with tag " + tag + " which doesn't exist");
        }
        return view;
    }

    /**
     * React Native's class has no addView(tag, view); it registers views as it creates them.
     */
    public synchronized void addView(int tag, View view) {
        tagsToViews.put(tag, view);
    }
}
