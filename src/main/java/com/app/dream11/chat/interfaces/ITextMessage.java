package com.app.dream11.chat.interfaces;

/** A plain text message. */
public interface ITextMessage extends IMessage {
}
