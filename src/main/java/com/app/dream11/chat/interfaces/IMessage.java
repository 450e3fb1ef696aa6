/*
 * The message contract the chat screens read and write: ids and timestamps, text, custom type and
 * raw data, sender fields, the replied-to parent, a link preview and the send state. It keeps the
 * SDK's BaseMessage, turns itself into the ReplyMessage a reply carries, and rebuilds its
 * reactions from a given base message.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatMessageState;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.sendbird.android.message.BaseMessage;

import o.LinkPreview;

/** One chat message as the chat screens use it, built from the chat SDK's message. */
public interface IMessage {
    String getReadableTimestamp();

    void setReadableTimestamp(String readableTimestamp);

    long getMessageTimestamp();

    void setMessageTimestamp(long messageTimestamp);

    long getMessageId();

    void setMessageId(long messageId);

    String getCustomType();

    void setCustomType(String customType);

    String getData();

    void setData(String data);

    ReplyMessage getParentMessage();

    void setParentMessage(ReplyMessage replyMessage);

    BaseMessage getSendbirdBaseMessage();

    void setSendbirdBaseMessage(BaseMessage baseMessage);

    ReplyMessage convertToReplyMessage();

    /**
     * Takes the base message as an argument, so reactions can be read from one just updated by a
     * reaction event.
     */
    ChatReactionData getReactionData(BaseMessage baseMessage);

    String getMessage();

    void setMessage(String message);

    IChatUser getSender();

    void setSender(IChatUser sender);

    String getSenderId();

    void setSenderId(String senderId);

    String getSenderName();

    void setSenderName(String senderName);

    String getSenderTeamName();

    void setSenderTeamName(String senderTeamName);

    /**
     * The only id here with no setter.
     */
    String getLocalId();

    LinkPreview getLinkPreview();

    void setLinkPreview(LinkPreview linkPreview);

    ChatMessageState getMessageState();

    void setMessageState(ChatMessageState messageState);
}
