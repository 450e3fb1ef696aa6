/*
 * Holds a success flag fixed at construction and a mutable map of Serializable extras, filled by
 * chained putExtra calls. getExtras returns the live map, and a missing key reads as null.
 */
package com.app.dream11.model;

import java.io.Serializable;
import java.util.HashMap;

/** What a screen hands back to the screen that opened it: success and extras. */
public class FlowStateResult implements Serializable {
    private final boolean success;
    private final HashMap<String, Serializable> extras = new HashMap<>();

    public FlowStateResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public FlowStateResult putExtra(String key, Serializable value) {
        extras.put(key, value);
        return this;
    }

    public Serializable getExtra(String key) {
        return extras.get(key);
    }

    public HashMap<String, Serializable> getExtras() {
        return extras;
    }
}
