/*
 * Clickable link span that sends in-app URLs to a listener and lets other URLs take the default
 * URLSpan path. The link is drawn with or without an underline, as chosen at construction. Callers
 * can use performUrlAction to fire the listener's onUrlClick without a tap.
 */
package com.app.dream11.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import common.UrlUtils;

public final class DreamUrlSpan extends URLSpan {
    private final UrlListener listener;
    private final boolean underline;

    public interface UrlListener {
        void onUrlAction(String url);

        void onUrlClick(String url);
    }

    public DreamUrlSpan(String url, View view, boolean underline, UrlListener urlListener) {
        super(url);
        this.underline = underline;
        this.listener = urlListener;
    }

    @Override
    public void onClick(View view) {
        try {
            // An in-app URL with no listener does nothing. If the URL check throws, the default
            // URLSpan handling runs instead.
            if (UrlUtils.isInAppUrl(getURL())) {
                UrlListener urlListener = this.listener;
                if (urlListener != null) {
                    String url = getURL();
                    urlListener.onUrlAction(url);
                    return;
                }
                return;
            }
            super.onClick(view);
        } catch (Exception e) {
            super.onClick(view);
        }
    }

    public final void performUrlAction() {
        UrlListener urlListener = this.listener;
        if (urlListener != null) {
            String url = getURL();
            urlListener.onUrlClick(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underline);
    }
}
