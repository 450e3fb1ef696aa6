/*
 * Builds the preview shown for the message that a chat message replies to. The constructor works
 * out the preview text and the sender label once, from the reply message and from whether the
 * viewer sent it, and uses string resources for unsupported messages. Later getters either return
 * those values or read the message again for the image and GIF flags. Touches on the preview go
 * through a listener made at construction to an optional handler, and nothing happens when the
 * handler is null.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import com.app.dream11.R;
import com.app.dream11.chat.models.ReplyMessage;
import com.giphy.sdk.ui.GPHContentType;

import common.ResourceProvider;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyToMessageVM {
  private final ReplyMessage replyToMessage;
  private final boolean isSentBySelf;
  private final ReplyMessageHandler replyMessageHandler;
  private final boolean messageHasGifSticker;
  private final String messageText;
  private final String senderName;
  private final ResourceProvider resourceProvider;
  private final IMessageViewTouchListener viewLongPressListener;

  public ReplyToMessageVM(ReplyMessage replyToMessage, boolean isSentBySelf,
      ResourceProvider resourceProvider, ReplyMessageHandler replyMessageHandler) {
    this.replyToMessage = replyToMessage;
    this.isSentBySelf = isSentBySelf;
    this.resourceProvider = resourceProvider;
    this.replyMessageHandler = replyMessageHandler;
    // Only this exact custom type counts. It selects the GIF branch below and turns off the image
    // flag.
    this.messageHasGifSticker = (Intrinsics.areEqual(replyToMessage.getCustomType(),
        "GIF_STICKER_MESSAGE"));

    String messageText;
    // Branch order matters: an unsupported message always gets the unavailable text, even when its
    // type is image or GIF, and the image check runs before the GIF check.
    if (!replyToMessage.isSupportedReplyMessage()) {
      messageText = resourceProvider.getString(R.string.original_message_is_unavailable, new Object[0]);
    } else if (isFileImageMessage()) {

      // An image reply with no text shows a localised photo label after the fixed prefix, so the
      // preview is never the prefix alone.
      if (TextUtils.isEmpty(replyToMessage.getMessageText())) {
        final String caption =
            resourceProvider.getString(R.string.chat_window_photo_label, new Object[0]);
        messageText =
            "\ud83d\udcf7 " + caption;
      } else {
        final String messageTextCaption = replyToMessage.getMessageText();
        messageText =
            "\ud83d\udcf7 " + messageTextCaption;
      }
    } else if (messageHasGifSticker) {
      // The prefix depends on whether the media type equals the GIF content type's enum name; any
      // other media type, null included, takes the second prefix. Unlike the image branch, a null
      // text here is concatenated as the characters null.
      final String prefix =
          Intrinsics.areEqual(replyToMessage.getMediaType(),
              GPHContentType.gif.name()) ? "\ud83d\udcfd" : "\ud83d\udca5";
      final String messageTextCaption = replyToMessage.getMessageText();
      messageText = prefix + " " + messageTextCaption;
    } else {
      messageText = replyToMessage.getMessageText();
    }
    this.messageText = messageText;

    // The sender label checks support first as well, so an unsupported reply shows the
    // unknown-user label even when sent by self. Otherwise the nickname is read from the sender
    // reply, which must be non-null at this point.
    if (!replyToMessage.isSupportedReplyMessage()) {
      senderName = resourceProvider.getString(R.string.chat_unknown_user_name, new Object[0]);
    } else if (isSentBySelf) {
      senderName = resourceProvider.getString(R.string.you, new Object[0]);
    } else {
      senderName = replyToMessage.getSenderReply().getNickName();
    }

    // Each event reads the handler through the getter at the time it fires. A single click drops
    // the event and calls the handler with no arguments.
    this.viewLongPressListener = (IMessageViewTouchListener) new IMessageViewTouchListener() {

      @Override public void onMessageLongPressed(MotionEvent event) {
        ReplyToMessageVM.ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
        if (handler != null) {
          handler.onReplyLongClicked(event);
        }
      }

      @Override public void onMessageDoubleTapped(MotionEvent event) {
        ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
        if (handler != null) {
          handler.onReplyDoubleTapped(event);
        }
      }

      @Override public void onMessageSingleClicked(MotionEvent event) {
        ReplyMessageHandler handler = ReplyToMessageVM.this.getReplyMessageHandler();
        if (handler != null) {
          handler.onReplyMessageClicked();
        }
      }
    };
  }

  public ReplyMessage getReplyToMessage() {
    return replyToMessage;
  }

  public boolean isSentBySelf() {
    return isSentBySelf;
  }

  public ReplyMessageHandler getReplyMessageHandler() {
    return replyMessageHandler;
  }

  public boolean getMessageHasGifSticker() {
    return messageHasGifSticker;
  }

  public String getMessageText() {
    return messageText;
  }

  private boolean isFileImageMessage() {
    return (Intrinsics.areEqual(replyToMessage.getCustomType(),
        "FILE_IMAGE_REPLY_MESSAGE") ||
        Intrinsics.areEqual(replyToMessage.getCustomType(),
            "FILE_IMAGE"));
  }

  public String getSenderName() {
    return senderName;
  }

  /**
   * True only for a supported, non-GIF reply with a non-empty file path; for example, a GIF reply
   * that has a path still returns false, so only the GIF view shows.
   */
  public boolean getHasImage() {
    String filePath = replyToMessage.getMessageFilePath();
    boolean filePathNull = filePath == null || filePath.length() == 0;
    return !filePathNull && !messageHasGifSticker && replyToMessage.isSupportedReplyMessage();
  }

  /**
   * This flag and getHasImage are never both true, because one requires the GIF type and the other
   * requires its absence.
   */
  public boolean getShouldShowGif() {
    return messageHasGifSticker && replyToMessage.isSupportedReplyMessage();
  }

  public String getFilePath() {
    return replyToMessage.getMessageFilePath();
  }

  public IMessageViewTouchListener getViewLongPressListener() {
    return viewLongPressListener;
  }

  /**
   * Callbacks for touches on the reply preview; the listener built in the constructor maps long
   * press, double tap and single click onto these methods.
   */
  public interface ReplyMessageHandler {
    void onReplyMessageClicked();

    void onReplyDoubleTapped(MotionEvent eventData);

    void onReplyLongClicked(MotionEvent eventData);
  }
}
