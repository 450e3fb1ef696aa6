/*
 * Image view for one reaction icon. It stretches the icon to fit, raises it with a small
 * elevation, and on tap passes its reaction to the callback it was given, then gives haptic
 * feedback.
 */
package com.app.dream11.chat.reaction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o.ReactionItem;

public final class ChatReactionView extends ReactionView {

  private final Function1<ReactionItem, Unit> block;

  public ChatReactionView(Context context, final ReactionItem reactionItem,
      Function1<? super ReactionItem, Unit> reactionCallback) {
    super(context, reactionItem);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(reactionItem, "reaction");
    Intrinsics.checkNotNullParameter(reactionCallback, "block");
    // The cast drops the wildcard; the callback is only ever invoked with a ReactionItem, which it
    // accepts.
    this.block = (Function1<ReactionItem, Unit>) reactionCallback;
    setScaleType(ImageView.ScaleType.FIT_XY);
    // The dimension is resolved to whole pixels, so the elevation follows screen density.
    setElevation(getResources().getDimensionPixelSize(R.dimen.size_2dp));
    // The icon comes from the reaction's own resource id, so each view shows the reaction it was
    // built with.
    setImageResource(reactionItem.getIconRes());
    setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // The listener captures the constructor's reaction, so a tap always reports that same
        // item.
        ChatReactionView.onReactionClicked(ChatReactionView.this, reactionItem, view);
      }
    });
  }

  public final Function1<ReactionItem, Unit> getBlock() {
    return this.block;
  }

  // Passes the tapped reaction to the callback and gives haptic feedback.
  private static final void onReactionClicked(ChatReactionView chatReactionView,
      ReactionItem reactionItem, View view) {
    Intrinsics.checkNotNullParameter(chatReactionView, "this$0");
    Intrinsics.checkNotNullParameter(reactionItem, "$reaction");
    chatReactionView.getBlock().invoke(reactionItem);
    view.performHapticFeedback(1, 2);
  }
}
