/* Replacement for the TSnackbar library (a top-of-screen snackbar; not served here), relocated in the app under
 * com.app.dream11.topsnackbar: the members the app calls, built on the Material Snackbar. */
package com.app.dream11.topsnackbar;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar shown at the top of the screen: a bold title over the message, on a chosen
 * background. Built on the Material Snackbar, placed at the top (plus the offset).
 */
public final class TSnackbar {
    public static final int LENGTH_SHORT = 0;
    private final Snackbar snackbar;
    private int offset;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Duration 0 is short, anything else long. */
    public static TSnackbar make(View view, CharSequence title, CharSequence message, int duration) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (title != null && title.length() > 0) {
            text.append(title);
            text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (message != null && message.length() > 0) text.append('\n');
        }
        if (message != null) text.append(message);
        return new TSnackbar(Snackbar.make(view, text,
                duration == LENGTH_SHORT ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG));
    }

    public TSnackbar setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    /** White, multi-line text. */
    public TSnackbar applyStyle() {
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(Color.WHITE);
            text.setMaxLines(5);
        }
        return this;
    }

    public TSnackbar setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public void show() {
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            ((FrameLayout.LayoutParams) params).topMargin = offset;
            snackbar.getView().setLayoutParams(params);
        }
        snackbar.show();
    }
}
