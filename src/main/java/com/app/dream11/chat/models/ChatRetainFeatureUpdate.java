/*
 * Carries the details of a chat to keep current as a feature update tagged with
 * EventType.CURRENT_RETAIN_CHAT; all four values are fixed at construction and only read back
 * through getters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRetainFeatureUpdate extends FeatureUpdate {
   private final String channelUrl;
   private final String profilePic;
   private final String chatType;
   private final String source;

   /**
    * channelUrl, chatType and source must be non-null or the Kotlin null check throws; profilePic
    * is not checked and may be null, so callers of getProfilePic must allow for that.
    */
   public ChatRetainFeatureUpdate(String channelUrl, String profilePic, String chatType, String source) {
      super(EventType.CURRENT_RETAIN_CHAT);
      Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
      Intrinsics.checkNotNullParameter(chatType, "chatType");
      Intrinsics.checkNotNullParameter(source, "source");
      this.channelUrl = channelUrl;
      this.profilePic = profilePic;
      this.chatType = chatType;
      this.source = source;
   }

   public final String getChannelUrl() {
      return this.channelUrl;
   }

   public final String getProfilePic() {
      return this.profilePic;
   }

   public final String getChatType() {
      return this.chatType;
   }

   public final String getSource() {
      return this.source;
   }
}
