/*
 * Declares the property setters that a React Native view manager must supply for a
 * swipe-to-refresh view of type T; each setter takes the target view and one value.
 */
package app;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public abstract interface SwipeRefreshViewManagerInterface<T extends View> {
    public abstract void setColors(T view, ReadableArray colors);

    public abstract void setEnabled(T view, boolean enabled);

    public abstract void setNativeRefreshing(T view, boolean refreshing);

    /**
     * The boxed Integer lets a caller pass null instead of a color.
     */
    public abstract void setProgressBackgroundColor(T view, Integer color);

    public abstract void setProgressViewOffset(T view, float offset);

    public abstract void setRefreshing(T view, boolean refreshing);

    public abstract void setSize(T view, String size);
}
