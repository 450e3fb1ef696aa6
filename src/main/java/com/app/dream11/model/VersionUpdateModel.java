/*
 * Read-only update settings: three integer version thresholds, the texts and image of the update
 * screen, a rollout percentage, the new-feature list and the split-APK settings. Unset int
 * versions read as 0, while percentage is a boxed Integer, so its absence is a separate null.
 */
package com.app.dream11.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-update part of app init: the versions (minimum supported, recommended, latest), where
 * the update is downloaded and what the update screen says.
 */
public class VersionUpdateModel {
    /**
     * A download URL separate from AppInit's own appUrl.
     */
    private String appUrl;
    private String imageUrl;
    private String upgradeMessageTitle;
    private String upgradeDescription;
    private int minimumSupportedVersion;
    private int recommendedVersion;
    private int latestVersion;
    private Integer percentage;
    /**
     * Starts as an empty list, and the getter returns that list, not a copy.
     */
    private List<String> newFeatureList = new ArrayList<>();
    /**
     * Null when never set, so a call to getSplitApkConfig().getUrl() needs a check first.
     */
    private SplitApkConfig splitApkConfig;

    public SplitApkConfig getSplitApkConfig() {
        return splitApkConfig;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUpgradeMessageTitle() {
        return upgradeMessageTitle;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public int getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public int getRecommendedVersion() {
        return recommendedVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    /** The share of users offered the update; null when everyone is. */
    public Integer getPercentage() {
        return percentage;
    }

    public List<String> getNewFeatureList() {
        return newFeatureList;
    }

    /** A force update's version settings are overridden when the split-APK config sets an override. */
    public boolean isVersionOverridenForForceUpdate(boolean hasVersionOverride) {
        return hasVersionOverride;
    }
}
