/*
 * System messages add one settable integer type to the base message contract.
 */
package com.app.dream11.chat.interfaces;

/** A system message (join, leave, admin change); the type is 1 for joins, -1 for leaves. */
public interface IAdminMessage extends IMessage {
    int getMessageType();

    void setMessageType(int messageType);
}
