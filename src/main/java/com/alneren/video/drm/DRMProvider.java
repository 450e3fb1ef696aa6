/*
 * Lists the DRM providers, currently only INTER_TRUST; toString returns its label and fromValue
 * returns INTER_TRUST for any input.
 */
package com.alneren.video.drm;

public enum DRMProvider {

    INTER_TRUST("INTER_TRUST");

    private final String name;


    private DRMProvider(String name) {
        this.name = name;
    }

    public static DRMProvider fromValue(String value) {
        return INTER_TRUST;
    }


    public String toString() {
        return this.name;
    }
}
