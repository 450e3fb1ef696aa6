/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

/** The UIManager's implementation: holds the view operation queue. */
public class UIImplementation {
    private final UIViewOperationQueue operationsQueue;

    public UIImplementation(NativeViewHierarchyManager nativeViewHierarchyManager) {
        this.operationsQueue = new UIViewOperationQueue(nativeViewHierarchyManager);
    }

    public UIViewOperationQueue getUIViewOperationQueue() {
        return operationsQueue;
    }
}
