/*
 * A text message that carries a contest card, plus a function that maps that card to an observable
 * of its dynamic card query data.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public interface IContestCardMessage
    extends ITextMessage {
  ChatContestCard getContestCard();

  Function1<ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>>
  getQueryObservable();
}
