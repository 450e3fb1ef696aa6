/*
 * Adds to the chat user a settable admin flag and read-only joined and invited states.
 */
package com.app.dream11.chat.interfaces;

/** A member of a chat channel: a user with an admin flag and a membership state. */
public interface IGroupUser extends IChatUser {
    boolean isAdmin();

    void setAdmin(boolean isAdmin);

    boolean getHasMemberJoined();

    boolean isMemberInvited();
}
