/*
 * Adapts a Sendbird FileMessage into the app's file message model, taking sender identity, request
 * id, file URL and delivery state from the SDK object at construction and keeping the caption
 * text, parent reply and resolved IChatUser given by the caller. After construction every field
 * except localId can be overwritten through setters, so the model can drift from the SDK object.
 * GifStickerMediaMessage builds on this constructor, and isImageFile tells image files apart by
 * their custom type.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.sendbird.android.user.User;

import o.LinkPreview;
import kotlin.jvm.internal.Intrinsics;

public class FileMessage extends BaseChatMessage implements IFileMessage {
   private String message;
   private ReplyMessage parentMessage;
   private String senderId;
   private IChatUser sender;
   private String senderName;
   private String senderTeamName;
   private final String localId;
   private LinkPreview linkPreview;
   private ChatMessageState messageState;
   private String fileUrl;

   /**
    * fileMessage and messageSender throw if null; message and parentMessage may be null. The SDK
    * message goes to the base class before any field here is set.
    */
   public FileMessage(com.sendbird.android.message.FileMessage fileMessage, String message, IChatUser messageSender, ReplyMessage parentMessage) {
      super(fileMessage);
      Intrinsics.checkNotNullParameter(fileMessage, "fileMessage");
      Intrinsics.checkNotNullParameter(messageSender, "messageSender");
      this.message = message;
      this.parentMessage = parentMessage;
      this.sender = messageSender;
      // Each sender-derived field is null when the SDK message has no sender; the sender is
      // fetched again for each field.
      User user = fileMessage.getSender();
      String value = user != null ? user.getUserId() : null;
      this.senderId = value;
      user = fileMessage.getSender();
      value = user != null ? user.getNickname() : null;
      this.senderName = value;
      // The team name is filled from the nickname too, so it equals senderName until
      // setSenderTeamName changes it.
      user = fileMessage.getSender();
      value = user != null ? user.getNickname() : null;
      this.senderTeamName = value;
      // The request id stays fixed for the object's lifetime, as localId has no setter.
      this.localId = fileMessage.getRequestId();
      this.fileUrl = fileMessage.getUrl();
      // Maps the SDK sending status, e.g. PENDING stays PENDING, CANCELED becomes FAILED and
      // SUCCEEDED becomes SENT.
      this.messageState = MessageRequestStateKt.getMessageState(fileMessage, fileMessage.getSendingStatus());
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
   public LinkPreview getLinkPreview() {
      return this.linkPreview;
   }

   @Override
   public void setLinkPreview(LinkPreview linkPreview) {
      this.linkPreview = linkPreview;
   }

   @Override
   public String getFileUrl() {
      return this.fileUrl;
   }

   @Override
   public void setFileUrl(String fileUrl) {
      this.fileUrl = fileUrl;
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

   @Override
   public boolean isImageFile() {
      // True when the custom type is exactly "FILE_IMAGE" or "FILE_IMAGE_REPLY_MESSAGE"; the
      // comparison is null-safe, so a null custom type gives false.
      return Intrinsics.areEqual("FILE_IMAGE", this.getCustomType()) || Intrinsics.areEqual("FILE_IMAGE_REPLY_MESSAGE", this.getCustomType());
   }
}
