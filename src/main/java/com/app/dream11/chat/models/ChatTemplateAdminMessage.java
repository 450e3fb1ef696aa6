/*
 * Wraps a Sendbird AdminMessage together with its AdminMessageTemplate as a chat message model.
 * The template and the two flags are fixed at construction, while the text, sender details, link
 * preview and delivery state can be changed through the interface setters. The text is copied from
 * the SDK message once, so setMessage changes only this model and not the SDK object.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.message.AdminMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.LinkPreview;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTemplateAdminMessage extends BaseChatMessage implements IAdminTemplateMessage {
   private final AdminMessageTemplate adminMessageTemplateMessage;
   private final boolean shouldShowPush;
   private final boolean isAutomaticContestAdminMessage;
   private String message;
   private String senderName;
   private String senderId;
   private String senderTeamName;
   /**
    * Set to the empty string in the constructor and never reassigned, since no request id is taken
    * from the admin message.
    */
   private final String localId;
   private IChatUser sender;
   private LinkPreview linkPreview;
   /**
    * Never null once constructed: the constructor sets SENT and setMessageState rejects null.
    */
   private ChatMessageState messageState;

   /**
    * Throws if message or templateMessage is null. senderName, senderId, senderTeamName, sender
    * and linkPreview start as null and stay so until their setters are called.
    */
   public ChatTemplateAdminMessage(AdminMessage message, AdminMessageTemplate templateMessage, boolean shouldShowPush, boolean isAutomaticContestAdminMessage) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(templateMessage, "adminMessageTemplateMessage");
      this.adminMessageTemplateMessage = templateMessage;
      this.shouldShowPush = shouldShowPush;
      this.isAutomaticContestAdminMessage = isAutomaticContestAdminMessage;
      String text = message.getMessage();
      this.message = text;
      this.localId = "";
      // Admin messages start as SENT instead of being mapped from a sending status the way text
      // and file messages are.
      this.messageState = ChatMessageState.SENT;
   }

   // Bit 8 of the mask means isAutomaticContestAdminMessage falls back to false
   public ChatTemplateAdminMessage(AdminMessage message, AdminMessageTemplate templateMessage, boolean shouldShowPush, boolean isAutomaticContestAdminMessage, int mask, DefaultConstructorMarker marker) {
      this(message, templateMessage, shouldShowPush, (mask & 8) != 0 ? false : isAutomaticContestAdminMessage);
   }

   @Override
   public AdminMessageTemplate getAdminMessageTemplateMessage() {
      return this.adminMessageTemplateMessage;
   }

   @Override
   public boolean getShouldShowPush() {
      return this.shouldShowPush;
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
   public void setMessageState(ChatMessageState messageState) {
      // Rejects null, which keeps getMessageState non-null for the object's lifetime.
      Intrinsics.checkNotNullParameter(messageState, "<set-?>");
      this.messageState = messageState;
   }
}
