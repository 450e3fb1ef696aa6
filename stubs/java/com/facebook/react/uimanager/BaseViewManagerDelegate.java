/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

import android.view.View;

/** Sets a view's props by name on its view manager; props no subclass knows are dropped here. */
public abstract class BaseViewManagerDelegate<T extends View, U extends BaseViewManagerInterface<T>> {
    protected final U mViewManager;

    public BaseViewManagerDelegate(U viewManager) {
        mViewManager = viewManager;
    }

    /**
     * This is empty here, so every prop is dropped. React Native's sets the base view props here,
     * such as opacity and backgroundColor.
     */
    public void setProperty(T view, String propName, Object value) {
    }
}
