/*
 * The chat screens' view of a user: ids, display name, picture, mute state and encrypted metadata,
 * plus a default that reads the chat id as a number.
 */
package com.app.dream11.chat.interfaces;

/** A chat user as the chat screens show it. */
public interface IChatUser {
    String getUserId();

    String getTeamName();

    String getProfilePicUrl();

    boolean isCurrentUser();

    boolean isMuted();

    String getEncryptedMetaData();

    String getEncryptedProfilePic();

    /** The user's app id (the chat user id is the app's user id); -1 when it is not a number. */
    default int getDream11UserId() {
        // Example: "4521" gives 4521, while "abc", a null id or a number past the int range throws
        // NumberFormatException and gives -1.
        try {
            return Integer.parseInt(getUserId());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
