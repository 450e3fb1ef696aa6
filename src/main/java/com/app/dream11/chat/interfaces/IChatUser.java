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
}
