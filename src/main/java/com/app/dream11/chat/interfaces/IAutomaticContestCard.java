package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;

import o.setEmojiReplaceStrategy;
import o.unregisterForContextMenu;

/**
 * Interface used for Auto contest card
 */
public interface IAutomaticContestCard
    extends IAdminTemplateMessage {
  /**
   * Returns the {@link ChatContestCard} of this message
   */
  ChatContestCard getContestCard();

  /**
   * Returns the contest card paired with the observable of its query data
   */
  unregisterForContextMenu<ChatContestCard, setEmojiReplaceStrategy<DynamicContestChatCardQuery.Data>>
  getQueryObservable();
}
