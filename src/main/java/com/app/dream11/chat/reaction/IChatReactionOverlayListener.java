/*
 * Callbacks from a reaction overlay: one for dismissal with a flag, and one for the reaction the
 * user picked.
 */
package com.app.dream11.chat.reaction;

import reaction.Reaction;

public interface IChatReactionOverlayListener {

  void onOverlayDismissed(boolean dismissed);

  void userReacted(Reaction reactionItem);
}
