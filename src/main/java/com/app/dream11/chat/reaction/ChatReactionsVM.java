/*
 * Builds the reaction strip under a chat bubble. setList turns each reaction model into an item
 * view model with an icon and a self-reaction flag. It adds up the users across all models into
 * count, then hands the items to an async diff list. Item identity is the reaction key, and
 * contents are the icon plus the self flag. countText and countVisibility are derived from count,
 * so they follow every count.set.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DiffUtil;

import com.app.dream11.chat.ChatReactionsKt;
import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;
import o.ReactionItem;

public final class ChatReactionsVM extends BaseObservable {

  private final IReactionListener handler;
  /**
   * Holds the last data given to setList or the setter; it is null until one of them runs.
   */
  private ChatReactionData reactionData;
  private final RxObservableField<Integer> count;
  private final RxObservableField<String> countText;
  private final RxObservableField<Boolean> countVisibility;
  private final DiffUtil.ItemCallback<ChatReactionItemVM> diff;
  private final AsyncDiffObservableList<ChatReactionItemVM> reactions;
  private final ItemBinding<Object> itemBinding;

  public ChatReactionsVM(IReactionListener iReactionListener) {
    this.handler = iReactionListener;
    this.count = new RxObservableField<>(0);
    // Derived text, for example 42 becomes "42" and 150 becomes "99+".
    this.countText = new RxObservableField<>(
        this.count.asObservable().map(ChatReactionsVM::formatCountText), null, 2, null);
    // Shown only when the total is above 1, so a lone reaction shows no number.
    this.countVisibility = new RxObservableField<>(
        this.count.asObservable().map(ChatReactionsVM::isCountVisible), null, 2, null);
    this.diff = new DiffUtil.ItemCallback<ChatReactionItemVM>() {
      public boolean areContentsTheSame(ChatReactionItemVM oldItem,
          ChatReactionItemVM newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ReactionItem oldReaction = oldItem.getReaction().get();
        Integer newIconRes = null;
        Integer oldIconRes = oldReaction != null ? Integer.valueOf(oldReaction.getIconRes()) : null;
        ReactionItem newReaction = newItem.getReaction().get();
        if (newReaction != null) {
          newIconRes = Integer.valueOf(newReaction.getIconRes());
        }
        // Contents match only when both the icon resource and the self flag are equal. Two items
        // with no reaction give two null icons, which count as equal.
        return Intrinsics.areEqual(oldIconRes, newIconRes) && oldItem.isSelfReaction().get() == newItem.isSelfReaction().get();
      }

      public boolean areItemsTheSame(ChatReactionItemVM oldItem,
          ChatReactionItemVM newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ReactionItem oldReaction = oldItem.getReaction().get();
        String newKey = null;
        String oldKey = oldReaction != null ? oldReaction.getKey() : null;
        ReactionItem newReaction = newItem.getReaction().get();
        if (newReaction != null) {
          newKey = newReaction.getKey();
        }
        // Items are the same reaction when their keys match; two items with null reactions also
        // match.
        return Intrinsics.areEqual(oldKey, newKey);
      }
    };
    // The list diffs new items against the current ones with the callback above before the changes
    // are applied.
    this.reactions = new AsyncDiffObservableList<>(this.diff);
    // Every position uses the same bubble reaction layout under variable id 62.
    this.itemBinding = ItemBinding.of(ChatReactionsVM::bindReactionItem);
  }

  private static final String formatCountText(Integer num) {
    Intrinsics.checkNotNullParameter(num, "it");
    // Any total above 99 collapses to a fixed label, so the badge width stays bounded.
    return num.intValue() > 99 ? "99+" : String.valueOf((Object) num);
  }

  private static final Boolean isCountVisible(Integer num) {
    Intrinsics.checkNotNullParameter(num, "it");
    return Boolean.valueOf(num.intValue() > 1);
  }

  private static final void bindReactionItem(ItemBinding itemBinding, int i, Object obj) {
    Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
    itemBinding.set(62, R.layout.adapter_chat_bubble_reaction_item);
  }

  public final IReactionListener getHandler() {
    return this.handler;
  }

  public final ChatReactionData getReactionData() {
    return this.reactionData;
  }

  public final void setReactionData(ChatReactionData chatReactionData) {
    this.reactionData = chatReactionData;
  }

  public final RxObservableField<Integer> getCount() {
    return this.count;
  }

  public final RxObservableField<String> getCountText() {
    return this.countText;
  }

  public final RxObservableField<Boolean> getCountVisibility() {
    return this.countVisibility;
  }

  public final DiffUtil.ItemCallback<ChatReactionItemVM> getDiff() {
    return this.diff;
  }

  public final AsyncDiffObservableList<ChatReactionItemVM> getReactions() {
    return this.reactions;
  }

  public final void setList(ChatReactionData chatReactionData) {
    Intrinsics.checkNotNullParameter(chatReactionData, "reactionData");
    this.reactionData = chatReactionData;
    // The current user's flag is set when each item is built, so the diff can see changes to it.
    AbstractCollection arrayList = new ArrayList();
    int totalCount = 0;
    int i = 0;
    for (Object next : chatReactionData.getReactionModelList()) {
      int nextIndex = i + 1;
      // This index guard only fires if the counter wraps past Integer.MAX_VALUE.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      ChatReactionModel chatReactionModel = (ChatReactionModel) next;
      // The total counts users per model, for example models with 3 and 2 user ids give 5. A user
      // who appears under two reactions is counted twice.
      totalCount += chatReactionModel.getUserIds().size();
      String currentUserId = chatReactionData.getCurrentUserId();
      boolean isSelfReaction = currentUserId != null
          ? chatReactionModel.getUserIds().contains(currentUserId) : false;
      arrayList.add(getChatReactionItemVM(i, chatReactionModel.getKey(), isSelfReaction));
      i = nextIndex;
    }
    // Count is set before the list update, so the badge text can change before the diffed items
    // appear.
    this.count.set(Integer.valueOf(totalCount));
    this.reactions.update((List) arrayList);
  }

  private final ChatReactionItemVM getChatReactionItemVM(int index, String key, boolean isSelfReaction) {
    int iconRes;
    // Keys missing from the reaction map fall back to a placeholder circle icon, so unknown
    // reactions still render.
    Integer num = ChatReactionsKt.getChatReactionMap().get(key);
    if (num != null) {
      iconRes = num.intValue();
    } else {
      iconRes = R.drawable.drawable_reaction_place_holder_circle;
    }
    // The key is passed as both constructor arguments of the Reaction.
    ChatReactionItemVM chatReactionItemVM = new ChatReactionItemVM(new ReactionItem(new reaction.Reaction(key, key), iconRes), this.handler);
    // Set after construction because the item view model always starts with the flag false.
    chatReactionItemVM.isSelfReaction().set(isSelfReaction);
    return chatReactionItemVM;
  }

  public final ItemBinding<Object> getItemBinding() {
    return this.itemBinding;
  }
}
