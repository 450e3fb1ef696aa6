/*
 * File messages add a settable file url and a flag telling images from other files.
 */
package com.app.dream11.chat.interfaces;

/** A message carrying a file (an image, a GIF or a sticker). */
public interface IFileMessage extends IMessage {
    String getFileUrl();

    void setFileUrl(String fileUrl);

    boolean isImageFile();
}
