/*
 * Immutable: the text is set once in the constructor, null included, and only read back.
 */
package com.app.dream11.social.model;

/**
 * The empty-state block of a social list: its description text.
 */
public final class EmptyStateVm {
    private final String desc;

    public EmptyStateVm(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
