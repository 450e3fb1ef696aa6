/*
 * Wraps a Sendbird BaseMessage as the common base of the chat message models. The constructor
 * copies the creation time (raw, and formatted by TimeFormatter), id, custom type and data out of
 * the SDK message and keeps the message itself. Subclasses supply sender and text through
 * IMessage. convertToReplyMessage turns a text or file message into a ReplyMessage snapshot.
 * getReactionData maps any given message's reactions to ChatReactionModel entries plus the
 * logged-in user's id. Every copied field has a setter, so it can drift from the wrapped SDK
 * message after construction.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import common.TimeFormatter;

public abstract class BaseChatMessage implements IMessage {
    public BaseChatMessage(BaseMessage baseMessage) {
        // Rejects a null SDK message before any field is read from it.
        Intrinsics.checkNotNullParameter(baseMessage, "baseMessage");
        this.readableTimestamp = TimeFormatter.format(baseMessage.getCreatedAt());
        this.messageTimestamp = baseMessage.getCreatedAt();
        this.messageId = baseMessage.getMessageId();
        this.customType = baseMessage.getCustomType();
        this.data = baseMessage.getData();
        this.sendbirdBaseMessage = baseMessage;
    }

    private String readableTimestamp;

    private long messageTimestamp;

    private long messageId;

    private String customType;

    private String data;

    /**
     * The constructor does not set this, so it stays null until setParentMessage is called.
     */
    private ReplyMessage parentMessage;

    private BaseMessage sendbirdBaseMessage;

    @Override
    public String getReadableTimestamp() {
        return this.readableTimestamp;
    }

    @Override
    public void setReadableTimestamp(String readableTimestamp) {
        this.readableTimestamp = readableTimestamp;
    }

    @Override
    public long getMessageTimestamp() {
        return this.messageTimestamp;
    }

    @Override
    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    @Override
    public long getMessageId() {
        return this.messageId;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getCustomType() {
        return this.customType;
    }

    @Override
    public void setCustomType(String customType) {
        Intrinsics.checkNotNullParameter(customType, "<set-?>");
        this.customType = customType;
    }

    @Override
    public String getData() {
        return this.data;
    }

    @Override
    public void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    @Override
    public ReplyMessage getParentMessage() {
        return this.parentMessage;
    }

    @Override
    public void setParentMessage(ReplyMessage replyMessage) {
        this.parentMessage = replyMessage;
    }

    @Override
    public BaseMessage getSendbirdBaseMessage() {
        return this.sendbirdBaseMessage;
    }

    @Override
    public void setSendbirdBaseMessage(BaseMessage baseMessage) {
        this.sendbirdBaseMessage = baseMessage;
    }

    @Override
    public ReplyMessage convertToReplyMessage() {
        // Only text or file messages can become a reply snapshot; every other kind yields null.
        if (this instanceof ITextMessage || (this instanceof IFileMessage)) {
            try {
                IChatUser sender = getSender();
                // getSender comes from the subclass, and a reply cannot be built without a sender.
                if (sender == null) {
                    return null;
                }
                String customType = getCustomType();
                long messageId = getMessageId();
                long messageTimestamp = getMessageTimestamp();
                String message = getMessage();
                // The three media fields are filled only for GIF or sticker messages and stay null
                // otherwise.
                String mediaType = this instanceof IGifStickerMediaMessage ? ((IGifStickerMediaMessage) this).getMediaType() : null;
                String mediaId = this instanceof IGifStickerMediaMessage ? ((IGifStickerMediaMessage) this).getMediaId() : null;
                String mediaUrl = this instanceof IGifStickerMediaMessage ? ((IGifStickerMediaMessage) this).getMediaUrl() : null;
                // GIF/sticker media takes precedence over a plain file URL
                IFileMessage fileMessage = !(this instanceof IGifStickerMediaMessage) && this instanceof IFileMessage ? (IFileMessage) this : null;
                // For a plain file message, mediaUrl is the file URL while mediaType and mediaId
                // stay null.
                if (fileMessage != null) {
                    mediaUrl = fileMessage.getFileUrl();
                }
                // A null userId or team name becomes "" so ReplyMessageSender always gets non-null
                // strings.
                String userId = sender.getUserId();
                if (userId == null) {
                    userId = "";
                }
                String teamName = sender.getTeamName();
                return new ReplyMessage(1, customType, message, mediaUrl, messageId, messageTimestamp, new ReplyMessageSender(userId, teamName != null ? teamName : "", sender.getEncryptedMetaData(), sender.getEncryptedProfilePic()), mediaType, mediaId);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    @Override
    public ChatReactionData getReactionData(BaseMessage baseMessage) {
        List<Reaction> reactions;
        // Returns null, not empty data, when there is no message, no reaction list, or an empty
        // one.
        if (baseMessage == null || (reactions = baseMessage.getReactions()) == null || reactions.isEmpty()) {
            return null;
        }
        // Presized to the reaction count; collectionSizeOrDefault falls back to 10 only when the
        // value is not a Collection.
        ArrayList reactionModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(reactions, 10));
        Iterator<Reaction> iterator = reactions.iterator();
        while (iterator.hasNext()) {
            Reaction reaction = iterator.next();
            reactionModels.add(new ChatReactionModel(reaction.getKey(), reaction.getUserIds()));
        }
        List modelList = (List) reactionModels;
        // The id handed to ChatReactionData is null when SendbirdChat has no current user.
        User currentUser = SendbirdChat.getCurrentUser();
        return new ChatReactionData(modelList, currentUser != null ? currentUser.getUserId() : null);
    }
}
