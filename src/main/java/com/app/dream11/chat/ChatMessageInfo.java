/*
 * Serializable, immutable snapshot of one chat message and its optional sender, with a display
 * caption worked out once at construction. For custom types that ChatMessageTypeSupportHelper
 * treats as file messages, ChatFeatureContants pulls the caption from the message data; otherwise
 * the caption is the plain message text. getMessageTextWithIcons puts an icon chosen by type in
 * front of that caption for previews.
 */
package com.app.dream11.chat;

import com.app.dream11.chat.models.ChatMessageTypeSupportHelper;
import com.giphy.sdk.ui.GPHContentType;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatMessageInfo implements Serializable {

    private static final long serialVersionUID = 58745371746523L;

    private final String id;

    private final String messageText;

    private final String messageCustomType;

    private final String messageData;

    /**
     * Not passed in: it is computed from messageCustomType and messageData in the constructor, so
     * it always agrees with them.
     */
    private final String caption;

    private final ChatSenderInfo messageSender;

    public ChatMessageInfo(@NotNull String id, @NotNull String messageText, @NotNull String messageCustomType, @NotNull String messageData, @Nullable ChatSenderInfo messageSender) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageText, "messageText");
        Intrinsics.checkNotNullParameter(messageCustomType, "messageCustomType");
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        this.id = id;
        this.messageText = messageText;
        this.messageCustomType = messageCustomType;
        this.messageData = messageData;
        this.messageSender = messageSender;
        this.caption = ChatMessageTypeSupportHelper.Companion.isSupportedFileMessageCustomTypes(messageCustomType) ? ChatFeatureContants.extractFileMessageCaption(messageData, messageCustomType) : messageText;

    }

    // Bit 0x10 of defaultsMask leaves messageSender at its default, null
    public ChatMessageInfo(String id, String messageText, String messageCustomType, String messageData, ChatSenderInfo messageSender, int defaultsMask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored and the marker is unused, so id, text, type and data always
        // pass through. For example, mask 0x10 with a non-null sender still yields a null sender.
        this(id, messageText, messageCustomType, messageData, (defaultsMask & 0x10) != 0 ? null : messageSender);
    }

    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getMessageText() {
        return messageText;
    }

    @NotNull
    public final String getMessageCustomType() {
        return messageCustomType;
    }

    @NotNull
    public final String getMessageData() {
        return messageData;
    }

    @Nullable
    public final ChatSenderInfo getMessageSender() {
        return messageSender;
    }

    public final @NotNull String getMessageTextWithIcons() {
        StringBuilder builder = new StringBuilder();
        if (ChatMessageTypeSupportHelper.Companion.isSupportedFileMessageCustomTypes(messageCustomType)) {
            // GIF_STICKER_MESSAGE gets one icon when the media type from the data equals
            // GPHContentType.gif's name, and another icon for any other type. The caption is then
            // appended even when it is blank.
            if (Intrinsics.areEqual(messageCustomType, "GIF_STICKER_MESSAGE")) {
                String gifType = ChatFeatureContants.extractGIFMessageMediaType(messageData);
                builder.append(Intrinsics.areEqual(GPHContentType.gif.name(), gifType) ? "\uD83D\uDCFD" : "\uD83D\uDCA5");
                builder.append(" ");
                builder.append(caption);
            } else {
                // Other file types show the label Photo when the caption is empty or whitespace
                // only, so a caption of "  " gives the icon, a space, then Photo.
                if (StringsKt.isBlank(caption)) {
                    builder.append("\uD83D\uDCF7");
                    builder.append(" ");
                    builder.append("Photo");
                } else {
                    builder.append("\uD83D\uDCF7");
                    builder.append(" ");
                    builder.append(caption);
                }
            }
        } else {
            // Non-file messages show the caption unchanged, which here equals messageText.
            builder.append(caption);
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
        return text;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
