/*
 * Three message kinds that carry no fields; a message's kind is its constant alone.
 */
package com.app.dream11.dream11.messagepool;

/** The kinds of message the app's message pool carries; a listener registers for one kind. */
public enum NotifyType {
    REACT_CALLBACK,
    UPDATE_FOLLOW_STATUS,
    LOG_OUT
}
