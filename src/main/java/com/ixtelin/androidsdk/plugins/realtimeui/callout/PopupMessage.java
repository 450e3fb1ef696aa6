package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.content.Context;

import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;

/**
 * An "inline" message: a callout bubble on its target view, drawn by the tooltip view without an
 * arrow, that lives as long as the screen it was shown on.
 */
class PopupMessage {
    private final InlineTooltip tooltip;
    private String activityName = "";

    PopupMessage(String tag, InlineConfig config, Context context) {
        tooltip = new InlineTooltip(context, config, tag);
        tooltip.setArrowEnabled(false);
    }

    void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    String getActivityName() {
        return activityName;
    }

    String getScreenName() {
        return tooltip.getScreenName();
    }

    String getTooltipId() {
        return tooltip.getTooltipId();
    }

    boolean show() {
        return tooltip.show();
    }

    boolean isShowing() {
        return tooltip.isShowing();
    }

    void dismiss() {
        tooltip.dismiss();
    }

    void dismiss(String reason) {
        tooltip.dismiss(reason);
    }
}
