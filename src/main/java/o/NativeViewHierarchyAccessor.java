/*
 * A static lookup that goes from a React Native UIManagerModule to its NativeViewHierarchyManager
 * through the UI implementation and its view operation queue.
 */
package o;

import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIManagerModule;

/**
 * Reaches the UIManager's native view hierarchy, where views are looked up by tag. Null when the
 * UIManager has no implementation yet.
 */
public final class NativeViewHierarchyAccessor {
    private NativeViewHierarchyAccessor() {
    }

    public static NativeViewHierarchyManager getManager(UIManagerModule uiManager) {
        // A null module is treated like one without an implementation, so callers need only check
        // the result for null.
        UIImplementation implementation = uiManager == null ? null : uiManager.getUIImplementation();
        return implementation == null ? null : implementation.getUIViewOperationQueue().getNativeViewHierarchyManager();
    }
}
