/*
 * Receives single-click, double-tap and long-press events on a message view, and only the
 * single-click callback is optional.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public interface IMessageViewTouchListener {
    default void onMessageSingleClicked(@NotNull MotionEvent event) {
        // The default body only rejects a null event by throwing, and otherwise does nothing.
        Intrinsics.checkNotNullParameter(event, "event");
    }

    void onMessageDoubleTapped(@NotNull MotionEvent event);

    void onMessageLongPressed(@NotNull MotionEvent event);

}
