/*
 * An immutable description of one game: its WLS id and slug plus the names, icon and dream-team
 * flag shown for it. Only wlsUrl is non-final. The class is Serializable, and every field is a
 * String or a boolean.
 */
package com.app.dream11.model;

import java.io.Serializable;

/** One game (sport) of the app: its WLS id and slug. */
public class GameConfig implements Serializable {
    private final String wlsId;
    private final String wlsSlug;
    private final String gameName;
    private final String displayName;
    private final String iconImage;
    private final boolean dreamTeamEnabled;
    /** The game's own web host, when the games list gives one. */
    private String wlsUrl;

    public GameConfig(String wlsId, String wlsSlug) {
        // Reuses the slug as both game name and display name, with an empty icon and the
        // dream-team view off. GameConfig("7", "abc") therefore shows "abc" for both names.
        this(wlsId, wlsSlug, wlsSlug, wlsSlug, "", false);
    }

    /** A game with its names, icon and whether its dream-team view is on (the games list JS reads). */
    public GameConfig(String wlsId, String wlsSlug, String gameName, String displayName, String iconImage,
                      boolean dreamTeamEnabled) {
        this.wlsId = wlsId;
        this.wlsSlug = wlsSlug;
        this.gameName = gameName;
        this.displayName = displayName;
        this.iconImage = iconImage;
        this.dreamTeamEnabled = dreamTeamEnabled;
    }

    public String getWlsId() {
        return wlsId;
    }

    /** The game's id; games are keyed by their WLS id, so it is that id. */
    public String getGameId() {
        // Returns the same value as getWlsId.
        return wlsId;
    }

    public String getWLSSlug() {
        return wlsSlug;
    }

    public String getWLSUrl() {
        return wlsUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconImage() {
        return iconImage;
    }

    public boolean isDreamTeamEnabled() {
        return dreamTeamEnabled;
    }
}
