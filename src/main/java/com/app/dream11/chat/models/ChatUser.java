/*
 * Wraps a Sendbird User with optional overrides for name and picture and a fixed mute flag: ids
 * come from the wrapped user, and the encrypted fields from its metadata map.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.user.User;

/**
 * A chat user built from the chat SDK's user. The shown name and picture fall back to the SDK
 * user's nickname and profile URL when none is given.
 */
public class ChatUser implements IChatUser {
    private final User user;
    private final String name;
    private final String imageUrl;
    private final boolean isMuted;

    public ChatUser(User user, String name, String imageUrl, boolean isMuted) {
        this.user = user;
        this.name = name;
        this.imageUrl = imageUrl;
        this.isMuted = isMuted;
    }

    @Override
    public String getUserId() {
        return user.getUserId();
    }

    @Override
    public String getTeamName() {
        // Only null falls back to the nickname; any other given name is returned as it is.
        return name != null ? name : user.getNickname();
    }

    @Override
    public String getProfilePicUrl() {
        // Same rule for the picture: only a null url falls back to the SDK user's profile url.
        return imageUrl != null ? imageUrl : user.getProfileUrl();
    }

    @Override
    public boolean isCurrentUser() {
        // Compares user ids with the signed-in SDK user; with nobody signed in it returns false.
        User current = SendbirdChat.getCurrentUser();
        return current != null && current.getUserId().equals(user.getUserId());
    }

    @Override
    public boolean isMuted() {
        return isMuted;
    }

    @Override
    public String getEncryptedMetaData() {
        return user.getMetaData().get("meta");
    }

    @Override
    public String getEncryptedProfilePic() {
        return user.getMetaData().get("profile_pic");
    }
}
