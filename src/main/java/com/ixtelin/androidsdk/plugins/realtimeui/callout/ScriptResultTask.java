/*
 * Stores one script result on the view it belongs to, then either reports it or starts the show.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

/**
 * On the main thread: a script's text becomes the primary or secondary content; once the last
 * script is in, the view's listener hears it, or, without one, the view schedules its show.
 */
class ScriptResultTask implements Runnable {
    private final ScriptEvaluationListener source;
    private final String text;

    ScriptResultTask(ScriptEvaluationListener source, String text) {
        this.source = source;
        this.text = text;
    }

    @Override
    public void run() {
        InlineView view = source.inlineView;
        // enableFlag picks where the text goes: true for primary, false for secondary.
        if (source.enableFlag) {
            view.primaryContent = text;
        } else {
            view.secondaryContent = text;
        }
        // A primary script waits while the secondary one is still to come.
        if (source.enableFlag && source.retryFlag) {
            return;
        }
        // With a listener, only the listener hears the text; without one, the view schedules its
        // show and then records its root offset, in that order.
        if (source.listener != null) {
            source.listener.onAfterExecute(text, false);
        } else {
            view.scheduleShow();
            view.captureRootOffset();
        }
    }
}
