package com.app.dream11.chat.interfaces;

/** A message of a kind this app version cannot show (shown as "update the app"). */
public interface IUnsupportedMessages extends IMessage {
}
