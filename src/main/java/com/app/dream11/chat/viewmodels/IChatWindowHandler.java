/*
 * Callbacks a chat window forwards for reaction choice, reaction overlay dismissal,
 * scroll-to-bottom taps and retry taps.
 */
package com.app.dream11.chat.viewmodels;

import reaction.Reaction;

public interface IChatWindowHandler {
    void onReactionSelected(Reaction reaction);

    void onReactionOverlayDismissed(boolean isOpen);

    void onScrollBottomButtonClick();

    void onRetryClick();
}
