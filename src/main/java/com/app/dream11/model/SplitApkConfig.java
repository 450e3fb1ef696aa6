/*
 * Holds one download URL with only a getter; it is null when never set.
 */
package com.app.dream11.model;

/** The split-APK part of the version update: where the split APK is downloaded from. */
public class SplitApkConfig {
    private String url;

    public String getUrl() {
        return url;
    }
}
