/*
 * Gives ReplyMessage a serialize helper that null-checks it and leaves the format to
 * ChatFeatureContants.serializeReplyMessage.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.ChatFeatureContants;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageKt {
   public static final String serialize(ReplyMessage message) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      return ChatFeatureContants.serializeReplyMessage(message);
   }
}
