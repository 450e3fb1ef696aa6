/*
 * An immutable value holder: its fields are set once in the constructor and are only read
 * afterwards. AppInfoProvider.getAppInfo builds a new one on each call.
 */
package common;

/** The installed app's identity: version name, site id and signing certificate SHA-1. */
public class AppInfo {
    private final String versionName;
    private final int siteId;
    private final String appSHA1;

    public AppInfo(String versionName, int siteId, String appSHA1) {
        this.versionName = versionName;
        this.siteId = siteId;
        this.appSHA1 = appSHA1;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getAppSHA1() {
        return appSHA1;
    }
}
