/*
 * Walks every chat message in every section of the given list and, for each message that carries a
 * dynamic contest card whose match is not closed, marks that card's data as stale. The sections
 * are first mapped to their message lists, those lists are flattened into single messages, and
 * each message is then checked in the subscriber. The caller owns the returned Disposable, and
 * disposing it stops any messages not yet handled.
 */
package com.app.dream11.chat.helpers;

import androidx.databinding.ObservableList;

import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;

import common.MessageSection;
import o.Converters;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * Helper for the dynamic contest cards shown in chat messages.
 */
public final class DynamicContestCardHelper {
  /**
   * @param listOfMessages Messages list used for iteration
   * @return subscription that marks the dynamic contest card of each message as stale
   *     unless its match is closed
   */
  public final Disposable updateCurrentContestJoinedCardData(
      ObservableList<MessageSection<ChatMessageSectionKey, ChatMessageVM>> listOfMessages) {
    Intrinsics.checkNotNullParameter(listOfMessages, "listOfMessages");
    Disposable subscription = Observable.fromIterable(listOfMessages)
        .map(chatMessageSection -> {
          Intrinsics.checkNotNullParameter(chatMessageSection, "it");
          return chatMessageSection.getMessages();
        })
        .flatMapIterable(messages -> {
          Intrinsics.checkNotNullParameter(messages, "it");
          return messages;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe((Consumer<ChatMessageVM>) chatMessageVM -> {
          DynamicChatContestCardVM dynamicChatContestCardVM =
              chatMessageVM.getChatDynamicContestCard();
          // Messages without a dynamic card are skipped, and so are cards whose match is closed,
          // which keep their data as it is.
          if (dynamicChatContestCardVM != null && !Converters
              .isMatchClosed(dynamicChatContestCardVM.getMatchStatus())) {
            dynamicChatContestCardVM.markDataAsStale();
          }
        });
    Intrinsics.checkNotNullExpressionValue(subscription,
        "fromIterable(listOfMessa\u2026      }\n" + "                }");
    return subscription;
  }
}
