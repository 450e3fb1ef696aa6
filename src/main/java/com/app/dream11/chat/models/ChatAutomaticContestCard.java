/*
 * Models an admin message that carries a contest card. It holds the AdminMessageTemplate, a push
 * flag, the ChatContestCard and a QueryObservable typed to DynamicContestChatCardQuery responses.
 * Alongside these it keeps the per-message fields that IAutomaticContestCard requires. The
 * constructor takes the SDK text, fixes isAutomaticContestAdminMessage to true, leaves localId
 * empty and starts in the SENT state. Sender, names, ids and link preview stay null until their
 * setters run. The admin data payload is not parsed here, so the text is the SDK text unless
 * setMessage replaces it.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAutomaticContestCard;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.AdminMessage;

import o.LinkPreview;
import kotlin.jvm.internal.Intrinsics;
import common.QueryObservable;
import common.QueryResponse;

public final class ChatAutomaticContestCard extends BaseChatMessage implements IAutomaticContestCard {
    public ChatAutomaticContestCard(AdminMessage adminMessage, AdminMessageTemplate adminMessageTemplate, boolean shouldShowPush, ChatContestCard chatContestCard, QueryObservable<? super ChatContestCard, ? extends QueryResponse<DynamicContestChatCardQuery.Data>> queryObservable) {
        super(adminMessage);
        // These checks run after super, which has already rejected a null SDK message.
        Intrinsics.checkNotNullParameter(adminMessage, "message");
        Intrinsics.checkNotNullParameter(adminMessageTemplate, "adminMessageTemplateMessage");
        Intrinsics.checkNotNullParameter(chatContestCard, "contestCard");
        Intrinsics.checkNotNullParameter(queryObservable, "queryObservable");
        this.adminMessageTemplateMessage = adminMessageTemplate;
        this.shouldShowPush = shouldShowPush;
        this.contestCard = chatContestCard;
        // The double cast narrows the wildcard types to exact ones; generics are erased, so the
        // type arguments are not checked at runtime.
        this.queryObservable = (QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>>) (QueryObservable) queryObservable;
        // Always true for instances of this class.
        this.isAutomaticContestAdminMessage = true;
        this.message = adminMessage.getMessage();
        this.localId = "";
        // Every new card starts as SENT; setMessageState below rejects null.
        this.messageState = ChatMessageState.SENT;
    }

    private final AdminMessageTemplate adminMessageTemplateMessage;

    private final boolean shouldShowPush;

    private final ChatContestCard contestCard;

    private final QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>> queryObservable;

    private final boolean isAutomaticContestAdminMessage;

    private String message;

    private String senderName;

    private String senderId;

    private String senderTeamName;

    /**
     * Always "" for this kind of message.
     */
    private final String localId;

    private IChatUser sender;

    private LinkPreview linkPreview;

    private ChatMessageState messageState;

    @Override
    public AdminMessageTemplate getAdminMessageTemplateMessage() {
        return this.adminMessageTemplateMessage;
    }

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public boolean getShouldShowPush() {
        return this.shouldShowPush;
    }

    @Override
    public QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }

    @Override
    public boolean isAutomaticContestAdminMessage() {
        return this.isAutomaticContestAdminMessage;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return this.senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderTeamName() {
        return this.senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public IChatUser getSender() {
        return this.sender;
    }

    @Override
    public void setSender(IChatUser sender) {
        this.sender = sender;
    }

    @Override
    public LinkPreview getLinkPreview() {
        return this.linkPreview;
    }

    @Override
    public void setLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public ChatMessageState getMessageState() {
        return this.messageState;
    }

    @Override
    public void setMessageState(ChatMessageState chatMessageState) {
        Intrinsics.checkNotNullParameter(chatMessageState, "<set-?>");
        this.messageState = chatMessageState;
    }
}
