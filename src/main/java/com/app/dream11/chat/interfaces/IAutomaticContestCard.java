package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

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
  Function1<ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>>
  getQueryObservable();
}
