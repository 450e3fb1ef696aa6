package com.app.dream11.chat.helpers;

import androidx.databinding.ObservableList;

import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;

import o.ChatMessageSection;
import o.Converters;
import o.EmojiInputFilter$InitCallbackImpl;
import o.getFilters;
import o.getNextAnim;
import o.getOperation;
import o.setEmojiReplaceStrategy;

/**
 * Helper for the dynamic contest cards shown in chat messages.
 */
public final class DynamicContestCardHelper {
  /**
   * @param listOfMessages Messages list used for iteration
   * @return subscription that marks the dynamic contest card of each message as stale
   *     unless its match is closed
   */
  public final EmojiInputFilter$InitCallbackImpl updateCurrentContestJoinedCardData(
      ObservableList<ChatMessageSection<ChatMessageSectionKey, ChatMessageVM>> listOfMessages) {
    // Fails fast on a null list, before any subscription is created.
    getNextAnim.values(listOfMessages, "listOfMessages");
    EmojiInputFilter$InitCallbackImpl subscription = setEmojiReplaceStrategy.$values(listOfMessages)
        .values(chatMessageSection -> {
          // Each section is null-checked, then flattened into its own messages.
          getNextAnim.values(chatMessageSection, "it");
          return chatMessageSection.getMessages();
        })
        .Instrument(messages -> {
          getNextAnim.values(messages, "it");
          return messages;
        })
        .values(getOperation.$values())
        .InstrumentAction(getOperation.$values())
        .Instrument((getFilters<ChatMessageVM>) chatMessageVM -> {
          // Only messages that carry a dynamic contest card are touched. Cards whose match is
          // closed keep their data, since closed matches are not marked stale.
          DynamicChatContestCardVM dynamicChatContestCardVM =
              chatMessageVM.getChatDynamicContestCard();
          if (dynamicChatContestCardVM != null && !Converters
              .isMatchClosed(dynamicChatContestCardVM.getMatchStatus())) {
            dynamicChatContestCardVM.markDataAsStale();
          }
        });
    // The returned subscription is null-checked. The caller owns it and must dispose of it.
    getNextAnim.Instrument(subscription,
        "fromIterable(listOfMessa\u2026      }\n" + "                }");
    return subscription;
  }
}
