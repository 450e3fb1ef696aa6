/*
 * Serializable, immutable record of a chat message sender: id, team name and profile picture URL.
 * The ChatNotificationModelKt mappers create it, with an empty picture URL when none is known.
 * Each constructor argument goes through an Intrinsics null check that throws on null, so all
 * three getters return non-null values.
 */
package com.app.dream11.chat;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSenderInfo implements Serializable {

    private static final long serialVersionUID = 78645371981611L;
    private final String id;
    private final String teamName;
    private final String profilePic;

    public ChatSenderInfo(@NotNull String id, @NotNull String teamName, @NotNull String profilePic) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(profilePic, "profilePic");
        this.id = id;
        this.teamName = teamName;
        this.profilePic = profilePic;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getProfilePic() {
        return profilePic;
    }

    @NotNull
    public final String getTeamName() {
        return teamName;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
