/*
 * Observable state for one reaction chip. It holds the reaction item, a flag for whether the
 * current user made this reaction, and the listener that receives taps.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import o.ReactionItem;

public final class ChatReactionItemVM extends BaseObservable {

  private final IReactionListener handler;
  private final ObservableBoolean isSelfReaction;
  private final ObservableField<ReactionItem> reaction;

  public ChatReactionItemVM(ReactionItem reactionItem, IReactionListener iReactionListener) {
    // The reaction must be non-null, but the listener may be null.
    Intrinsics.checkNotNullParameter(reactionItem, "reaction");
    this.handler = iReactionListener;
    // Starts false; ChatReactionsVM sets it right after construction, from the current user id.
    this.isSelfReaction = new ObservableBoolean(false);
    this.reaction = new ObservableField<>(reactionItem);
  }

  public final IReactionListener getHandler() {
    return this.handler;
  }

  public final ObservableBoolean isSelfReaction() {
    return this.isSelfReaction;
  }

  public final ObservableField<ReactionItem> getReaction() {
    return this.reaction;
  }
}
