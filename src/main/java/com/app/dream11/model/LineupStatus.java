/*
 * Wraps one Status with only a getter. A status never assigned is null, so callers handle null as
 * well as the two tags.
 */
package com.app.dream11.model;

/** A player's lineup tag as the server sends it (filled from its JSON). */
public class LineupStatus {
    /** The tags the app reacts to. */
    public enum Status {
        NOT_PLAYING,
        X_FACTOR_SUBSTITUTE
    }

    private Status status;

    public Status getStatus() {
        return status;
    }
}
