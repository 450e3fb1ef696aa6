/*
 * Extends the file message model with a media id, type, URL and pixel size for GIF and sticker
 * media, all fixed at construction, and derives an aspect ratio from that size.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;

import kotlin.jvm.internal.Intrinsics;

public final class GifStickerMediaMessage extends FileMessage implements IGifStickerMediaMessage {
   private final String mediaId;
   private final int height;
   private final String mediaType;
   private final String mediaUrl;
   private final int width;

   /**
    * The FileMessage constructor runs first, so message and sender are null-checked there before
    * the checks here; mediaId, mediaType and mediaUrl also throw if null, while height and width
    * are not range-checked.
    */
   public GifStickerMediaMessage(com.sendbird.android.message.FileMessage message, String text, IChatUser sender, ReplyMessage parentMessage, String mediaId, String mediaType, String mediaUrl, int height, int width) {
      super(message, text, sender, parentMessage);
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(sender, "sender");
      Intrinsics.checkNotNullParameter(mediaId, "mediaId");
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
      this.mediaId = mediaId;
      this.mediaType = mediaType;
      this.mediaUrl = mediaUrl;
      this.height = height;
      this.width = width;
   }

   @Override
   public String getMediaId() {
      return this.mediaId;
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public String getMediaType() {
      return this.mediaType;
   }

   @Override
   public String getMediaUrl() {
      return this.mediaUrl;
   }

   @Override
   public int getWidth() {
      return this.width;
   }

   @Override
   public float getAspectRatio() {
      // Width over height, e.g. 480 by 270 gives about 1.78; if either side is zero or negative it
      // returns 0 instead of dividing, so 0 means the size was not usable.
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      return width > 0.0F && height > 0.0F ? width / height : 0.0F;
   }
}
