/*
 * Serializable, immutable holder for a chat channel's id, name, custom type and cover image URL,
 * built by the ChatNotificationModelKt mappers. The constructor rejects null for every field
 * through Intrinsics checks, which throw on null, so the getters never return null. The empty
 * Companion holds no state.
 */
package com.app.dream11.chat;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatChannelInfo implements Serializable {
    /**
     * Fixes the serialized form's version, so stored instances stay readable only while the field
     * layout matches.
     */
    private static final long serialVersionUID = 68745371989123L;

    private final String id;
    private final String name;
    private final String customType;
    private final String coverUrl;

    public ChatChannelInfo(@NotNull String id, @NotNull String name, @NotNull String customType, @NotNull String coverUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(customType, "customType");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        this.id = id;
        this.name = name;
        this.customType = customType;
        this.coverUrl = coverUrl;
    }

    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String getCoverUrl() {
        return coverUrl;
    }

    @NotNull
    public final String getCustomType() {
        return customType;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
