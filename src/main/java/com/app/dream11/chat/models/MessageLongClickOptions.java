/*
 * Four immutable flags, built for each long press and posted to the view with it.
 */
package com.app.dream11.chat.models;

/** The actions offered for a long-pressed message (its action mode's menu). */
public final class MessageLongClickOptions {
    private final boolean shouldShowReply;
    private final boolean shouldShowCopy;
    private final boolean shouldShowReport;
    private final boolean shouldShowUseTeam;

    /**
     * All four are booleans, so the order matters: reply, copy, report, use team. The presenter
     * passes true, whether the message has text, whether someone else sent it, and false.
     */
    public MessageLongClickOptions(boolean shouldShowReply, boolean shouldShowCopy, boolean shouldShowReport, boolean shouldShowUseTeam) {
        this.shouldShowReply = shouldShowReply;
        this.shouldShowCopy = shouldShowCopy;
        this.shouldShowReport = shouldShowReport;
        this.shouldShowUseTeam = shouldShowUseTeam;
    }

    public boolean getShouldShowReply() {
        return shouldShowReply;
    }

    public boolean getShouldShowCopy() {
        return shouldShowCopy;
    }

    public boolean getShouldShowReport() {
        return shouldShowReport;
    }

    public boolean getShouldShowUseTeam() {
        return shouldShowUseTeam;
    }
}
