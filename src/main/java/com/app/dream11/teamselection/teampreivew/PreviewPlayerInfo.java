/*
 * A mutable bean that the preview fills through setters before binding;
 * TeamPreviewImageView.bindPlayerInfo reads its picture URL. No setter validates, so references
 * stay null and numbers zero until a caller sets them.
 */
package com.app.dream11.teamselection.teampreivew;

import com.app.dream11.model.LineupStatus;
import com.app.dream11.model.PlayerRole;

/**
 * One player as the team preview shows him (PlayerPreviewBinding's playerInfo variable).
 */
public class PreviewPlayerInfo {
    private String title;
    /**
     * Starts null, the same as showing no badge.
     */
    private PlayerRole highlight;
    private boolean homeTeam;
    private String squadPlayerImage;
    private int playerId;
    private String subTitle;
    /**
     * Starts at 0.0 until setFantasyPoints is called; no range is enforced, so any double is kept.
     */
    private double fantasyPoints;
    /**
     * False until set; TeamPreviewImageView loads squadPlayerImage without reading this flag.
     */
    private boolean gettyImageAvailable;
    private LineupStatus lineupStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The role badge (captain ...) shown on the player, or null for none. */
    public PlayerRole getHighlight() {
        return highlight;
    }

    public void setHighlight(PlayerRole highlight) {
        this.highlight = highlight;
    }

    /** Home-team players get the home styling. */
    public boolean isHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(boolean homeTeam) {
        this.homeTeam = homeTeam;
    }

    /** URL of the player's picture. */
    public String getSquadPlayerImage() {
        // A null value makes TeamPreviewImageView clear the picture instead of loading.
        return squadPlayerImage;
    }

    public void setSquadPlayerImage(String squadPlayerImage) {
        this.squadPlayerImage = squadPlayerImage;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /** The player's points, -1 when not known. */
    public void setFantasyPoints(double fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    public void setGettyImageAvailable(boolean gettyImageAvailable) {
        this.gettyImageAvailable = gettyImageAvailable;
    }

    /** The player's lineup tag, null when none is known. */
    public void setLineupStatus(LineupStatus lineupStatus) {
        this.lineupStatus = lineupStatus;
    }
}
