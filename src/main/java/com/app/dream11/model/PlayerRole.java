/*
 * A mutable role record with a setter for every field but a getter only for the short name, so
 * name, id and point multiplier are write-only here. Until their setters run, the numbers are 0
 * and the strings null.
 */
package com.app.dream11.model;

/**
 * A player's role in a team (captain, vice-captain ...); the team preview shows its short name.
 */
public class PlayerRole {
    private String shortName;
    private String name;
    private int id;
    private float pointMultiplier;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** How many times a player's points count in this role (-1 when not known). */
    public void setPointMultiplier(float pointMultiplier) {
        this.pointMultiplier = pointMultiplier;
    }
}
