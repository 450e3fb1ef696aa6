/*
 * A text message that also carries a contest card and a QueryObservable typed to
 * DynamicContestChatCardQuery responses. TextMessage handles the text, sender and reply, and this
 * class only adds the two card accessors.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IContestCardMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.UserMessage;

import kotlin.jvm.internal.Intrinsics;
import common.QueryObservable;
import common.QueryResponse;

public final class ChatContestCardMessage extends TextMessage implements IContestCardMessage {
    public ChatContestCardMessage(UserMessage userMessage, IChatUser sender, ReplyMessage replyMessage, ChatContestCard chatContestCard, QueryObservable<? super ChatContestCard, ? extends QueryResponse<DynamicContestChatCardQuery.Data>> queryObservable) {
        super(userMessage, sender, null, replyMessage);
        Intrinsics.checkNotNullParameter(userMessage, "message");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(queryObservable, "queryObservable");
        // contestCard is not null-checked, unlike queryObservable, so getContestCard may return
        // null.
        this.contestCard = chatContestCard;
        // The double cast narrows the wildcard types; generics are erased, so the type arguments
        // are not checked at runtime.
        this.queryObservable = (QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>>) (QueryObservable) queryObservable;
    }

    private final ChatContestCard contestCard;

    private final QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>> queryObservable;

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }
}
