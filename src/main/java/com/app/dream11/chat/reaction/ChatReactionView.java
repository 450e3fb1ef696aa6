package com.app.dream11.chat.reaction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import o.Preconditions;
import o.ReactionCallback;
import o.ReactionItem;
import o.UnitResult;

/**
 * Icon view for one reaction option; tapping it hands the reaction to the callback.
 */
public final class ChatReactionView extends ReactionView {

  private final ReactionCallback<ReactionItem, UnitResult> block;

  public ChatReactionView(Context context, final ReactionItem reactionItem,
      ReactionCallback<? super ReactionItem, UnitResult> reactionCallback) {
    super(context, reactionItem);
    Preconditions.checkNotNullParameter(context, "context");
    Preconditions.checkNotNullParameter(reactionItem, "reaction");
    Preconditions.checkNotNullParameter(reactionCallback, "block");
    this.block = (ReactionCallback<ReactionItem, UnitResult>) reactionCallback;
    // FIT_XY stretches the icon to the view bounds, ignoring its aspect ratio.
    setScaleType(ImageView.ScaleType.FIT_XY);
    // Elevation is the pixel size of the size_2dp dimension for the current density.
    setElevation(getResources().getDimensionPixelSize(R.dimen.size_2dp));
    setImageResource(reactionItem.getIconRes());
    setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        ChatReactionView.onReactionClicked(ChatReactionView.this, reactionItem, view);
      }
    });
  }

  public final ReactionCallback<ReactionItem, UnitResult> getBlock() {
    return this.block;
  }

  // Passes the tapped reaction to the callback and gives haptic feedback.
  private static final void onReactionClicked(ChatReactionView chatReactionView,
      ReactionItem reactionItem, View view) {
    Preconditions.checkNotNullParameter(chatReactionView, "this$0");
    Preconditions.checkNotNullParameter(reactionItem, "$reaction");
    // The callback runs before the haptic pulse, so an exception in it skips the feedback.
    chatReactionView.getBlock().invoke(reactionItem);
    view.performHapticFeedback(1, 2);
  }
}
