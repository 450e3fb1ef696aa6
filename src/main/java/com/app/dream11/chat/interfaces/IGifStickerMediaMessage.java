/*
 * Adds the Giphy media id, type and url, the pixel width and height, and an aspect ratio for
 * laying the media out.
 */
package com.app.dream11.chat.interfaces;

/** A GIF or sticker sent by URL, with its size. */
public interface IGifStickerMediaMessage extends IFileMessage {
    String getMediaId();

    int getHeight();

    String getMediaType();

    String getMediaUrl();

    int getWidth();

    float getAspectRatio();
}
