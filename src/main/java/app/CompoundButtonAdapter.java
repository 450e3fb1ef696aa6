/*
 * Declares the setters an adapter supplies for a two-state, switch-like view: enabled and disabled
 * state, on or value state, and thumb and track colors, where each color may be null.
 */
package app;

import android.view.View;

import androidx.annotation.Nullable;

public interface CompoundButtonAdapter<T extends View> {
    void setDisabled(T view, boolean value);

    void setEnabled(T view, boolean value);

    void setNativeValue(T view, boolean value);

    void setOn(T view, boolean value);

    void setThumbColor(T view, @Nullable Integer color);

    void setThumbTintColor(T view, @Nullable Integer color);

    void setTrackColorForFalse(T view, @Nullable Integer color);

    void setTrackColorForTrue(T view, @Nullable Integer color);

    void setTrackTintColor(T view, @Nullable Integer color);

    void setValue(T view, boolean value);
}
