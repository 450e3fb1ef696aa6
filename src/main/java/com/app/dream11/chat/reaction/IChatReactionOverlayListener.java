package com.app.dream11.chat.reaction;

import o.ReactionItem;

/**
 * Receives events from the reaction picker overlay.
 */
public interface IChatReactionOverlayListener {

  void onOverlayDismissed(boolean dismissed);

  void userReacted(ReactionItem reactionItem);
}
