/*
 * An immutable pair of the version-update details and the app's download URL, both set once in the
 * constructor and not checked, so either may be null.
 */
package com.app.dream11.model;

/**
 * The app-init answer: the version-update part (what JS shows for app updates) and the app's
 * download URL.
 */
public class AppInit {
    private VersionUpdateModel versionUpdateModel;
    private String appUrl;

    public AppInit(VersionUpdateModel versionUpdateModel, String appUrl) {
        this.versionUpdateModel = versionUpdateModel;
        this.appUrl = appUrl;
    }

    public VersionUpdateModel getVersionUpdateModel() {
        return versionUpdateModel;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
