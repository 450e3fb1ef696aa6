/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

/** Runs view operations (at once here) on the NativeViewHierarchyManager. */
public class UIViewOperationQueue {
    private final NativeViewHierarchyManager nativeViewHierarchyManager;

    public UIViewOperationQueue(NativeViewHierarchyManager nativeViewHierarchyManager) {
        this.nativeViewHierarchyManager = nativeViewHierarchyManager;
    }

    public NativeViewHierarchyManager getNativeViewHierarchyManager() {
        return nativeViewHierarchyManager;
    }
}
