/*
 * Immutable pair: both strings are fixed by the constructor, null allowed; no equals or hashCode
 * is defined, so pairs compare by identity.
 */
package com.app.dream11.utils;

/** A named value, such as one attribution (UTM) parameter. */
public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
