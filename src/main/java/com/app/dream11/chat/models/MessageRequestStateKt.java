/*
 * Turns a Sendbird sending status into the app's three-value ChatMessageState, as used by the text
 * and file message constructors.
 */
package com.app.dream11.chat.models;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.SendingStatus;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRequestStateKt {
   public static final ChatMessageState getMessageState(BaseMessage message, SendingStatus requestState) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(requestState, "requestState");
      ChatMessageState state;
      // NONE, PENDING and SCHEDULED count as pending, FAILED and CANCELED as failed, and SUCCEEDED
      // as sent; a status outside these six throws NoWhenBranchMatchedException.
      switch(requestState) {
      case NONE:
      case PENDING:
      case SCHEDULED:
         state = ChatMessageState.PENDING;
         break;
      case FAILED:
      case CANCELED:
         state = ChatMessageState.FAILED;
         break;
      case SUCCEEDED:
         state = ChatMessageState.SENT;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return state;
   }
}
