/*
 * A chat text message that also carries a team-share card model, an enable flag and a function
 * that turns a card into an Observable of query data, which callers read back through the getters.
 * Its reply conversion builds a ReplyMessage from the message's ids and the sender's profile
 * fields. The reply text is the message body when the card has a caption, otherwise the card's
 * code plus the sender's team name.
 */
package com.app.dream11.chat.dynamiccard.teamshare;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery;
import com.sendbird.android.message.UserMessage;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeamShareCardMessage extends TextMessage implements ITextMessage {
    private final TeamShareCardModel teamShareCard;
    private final boolean isTeamShareEnabled;
    private final Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>> queryObservable;

    /**
     * Bit 16 of the mask selects the default for the enable flag: with i = 16 the flag is false
     * whatever z holds, and with i = 0 z is passed through. The other arguments are forwarded
     * unchanged.
     */
    public TeamShareCardMessage(UserMessage userMessage, IChatUser iChatUser, ReplyMessage replyMessage, TeamShareCardModel teamShareCardModel, boolean z, Function1 queryObservable, int i, DefaultConstructorMarker defaultsMarker) {
        this(userMessage, iChatUser, replyMessage, teamShareCardModel, (i & 16) != 0 ? false : z, queryObservable);
    }

    public TeamShareCardMessage(UserMessage userMessage, IChatUser iChatUser, ReplyMessage replyMessage, TeamShareCardModel teamShareCardModel, boolean z, Function1<? super TeamShareCardModel, ? extends Observable<DynamicTeamShareChatCardQuery.Data>> queryObservable) {
        super(userMessage, iChatUser, null, replyMessage);
        // The card model and replyMessage may be null; only the message, the sender and the query
        // function are checked.
        Intrinsics.checkNotNullParameter(userMessage, "message");
        Intrinsics.checkNotNullParameter(iChatUser, "sender");
        Intrinsics.checkNotNullParameter(queryObservable, "queryObservable");
        this.teamShareCard = teamShareCardModel;
        this.isTeamShareEnabled = z;
        // The wildcard type is cast to the exact generic type; this only compiles through the raw
        // Function1 step and is unchecked at runtime.
        this.queryObservable = (Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>>) (Function1) queryObservable;
    }

    public final TeamShareCardModel getTeamShareCard() {
        return this.teamShareCard;
    }

    public final boolean isTeamShareEnabled() {
        return this.isTeamShareEnabled;
    }

    public final Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>> getFunction1() {
        return this.queryObservable;
    }

    @Override
    public ReplyMessage convertToReplyMessage() {
        try {
            // A message with no sender yields null rather than a reply with blank sender fields;
            // any exception thrown below also yields null.
            if (getSender() == null) {
                return null;
            }
            String customType = getCustomType();
            long messageId = getMessageId();
            long messageTimestamp = getMessageTimestamp();
            TeamShareCardModel teamShareCardModel = this.teamShareCard;
            // A missing card or caption is treated as an empty caption, which leads to the
            // code-based text below.
            String caption = teamShareCardModel == null ? null : teamShareCardModel.getCaption();
            if (caption == null) {
                caption = "";
            }
            // Without a caption the reply shows the card's code and the sharing team
            String replyText;
            if (caption.length() == 0) {
                String uniCode = teamShareCardModel == null ? null : teamShareCardModel.getUniCode();
                if (uniCode == null) {
                    uniCode = "";
                }
                IChatUser cardSender = getSender();
                String senderTeamName = cardSender == null ? null : cardSender.getTeamName();
                if (senderTeamName == null) {
                    senderTeamName = "";
                }
                // For example, code "X7" from team "Kings" gives "X7 | Team shared by Kings"; a
                // missing code or team name leaves that part empty.
                replyText = uniCode + " | Team shared by " + senderTeamName;
            } else {
                // With a caption the reply quotes the message text itself, not the caption field.
                replyText = getMessage();
            }
            IChatUser sender = getSender();
            String encryptedMetaData = null;
            String userId = sender == null ? null : sender.getUserId();
            if (userId == null) {
                userId = "";
            }
            IChatUser sender2 = getSender();
            String teamName = sender2 == null ? null : sender2.getTeamName();
            if (teamName == null) {
                teamName = "";
            }
            IChatUser sender3 = getSender();
            // Metadata and profile picture stay null when absent, unlike the user id and team
            // name, which default to empty strings.
            String encryptedMetaData2 = sender3 == null ? null : sender3.getEncryptedMetaData();
            IChatUser sender4 = getSender();
            if (sender4 != null) {
                encryptedMetaData = sender4.getEncryptedProfilePic();
            }
            ReplyMessageSender replyMessageSender = new ReplyMessageSender(userId, teamName, encryptedMetaData2, encryptedMetaData);
            // The reply keeps this message's custom type, id and timestamp; the remaining optional
            // fields are left null.
            return new ReplyMessage(1, customType, replyText, null, messageId, messageTimestamp, replyMessageSender, null, null);
        } catch (Exception unused) {
            return null;
        }
    }
}
