/*
 * A tap passes the tapped view and its chip's view model; a long press returns a boolean to its
 * caller.
 */
package com.app.dream11.chat.reaction;

import android.view.View;

/** What a message's reaction chips tell their owner: a tap on one chip, a long press on the chips. */
public interface IReactionListener {

  void onReactionClicked(View view, ChatReactionItemVM reaction);

  boolean onReactionLongClicked();
}
