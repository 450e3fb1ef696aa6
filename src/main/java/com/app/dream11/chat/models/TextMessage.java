/*
 * Adapts a Sendbird UserMessage into the app's text message model: the text, sender identity,
 * request id and delivery state are copied from the SDK message at construction, while the
 * resolved IChatUser, link preview and parent reply come from the caller. All of these except
 * localId can be replaced later through setters, so the model is not kept in step with the SDK
 * message.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.user.User;

import o.LinkPreview;
import kotlin.jvm.internal.Intrinsics;

public class TextMessage extends BaseChatMessage implements ITextMessage {
   private LinkPreview linkPreview;
   private ReplyMessage parentMessage;
   private String senderId;
   private String message;
   private String senderName;
   private String senderTeamName;
   private final String localId;
   private IChatUser sender;
   private ChatMessageState messageState;

   /**
    * userMessage and messageSender throw if null; linkPreview and parentMessage may be null, e.g.
    * for a message with no link and no reply.
    */
   public TextMessage(UserMessage userMessage, IChatUser messageSender, LinkPreview linkPreview, ReplyMessage parentMessage) {
      super(userMessage);
      Intrinsics.checkNotNullParameter(userMessage, "userMessage");
      Intrinsics.checkNotNullParameter(messageSender, "messageSender");
      this.linkPreview = linkPreview;
      this.parentMessage = parentMessage;
      this.sender = messageSender;
      // senderId, senderName and senderTeamName are null when the SDK message has no sender; the
      // sender is fetched again for each field.
      User user = userMessage.getSender();
      String value = user != null ? user.getUserId() : null;
      this.senderId = value;
      this.message = userMessage.getMessage();
      user = userMessage.getSender();
      value = user != null ? user.getNickname() : null;
      this.senderName = value;
      // senderTeamName takes the nickname as well, so it starts equal to senderName.
      user = userMessage.getSender();
      value = user != null ? user.getNickname() : null;
      this.senderTeamName = value;
      // localId has no setter, so the request id stays fixed for this instance.
      this.localId = userMessage.getRequestId();
      // A message whose status is PENDING starts as PENDING and one that SUCCEEDED as SENT;
      // setMessageState can move it later but rejects null.
      this.messageState = MessageRequestStateKt.getMessageState(userMessage, userMessage.getSendingStatus());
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
   public ReplyMessage getParentMessage() {
      return this.parentMessage;
   }

   @Override
   public void setParentMessage(ReplyMessage parentMessage) {
      this.parentMessage = parentMessage;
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
   public String getSenderId() {
      return this.senderId;
   }

   @Override
   public void setSenderId(String senderId) {
      this.senderId = senderId;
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
   public ChatMessageState getMessageState() {
      return this.messageState;
   }

   @Override
   public void setMessageState(ChatMessageState messageState) {
      Intrinsics.checkNotNullParameter(messageState, "<set-?>");
      this.messageState = messageState;
   }
}
