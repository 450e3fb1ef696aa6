package com.app.dream11.model;

/**
 * A player's role in a team (captain, vice-captain ...); the team preview shows its short name.
 */
public class PlayerRole {
    private String shortName;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
