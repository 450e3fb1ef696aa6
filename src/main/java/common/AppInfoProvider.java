/*
 * Builds a new AppInfo on each call from the installed package's version name; the site id and the
 * SHA-1 passed in are fixed values. A failure to read the package is logged and leaves the version
 * name empty instead of throwing.
 */
package common;

import android.content.pm.PackageInfo;

import com.app.dream11.dream11.DreamApplication;

/** Reads the app's AppInfo from the installed package (site 1 is the main site). */
public final class AppInfoProvider {
    private static final AppInfoProvider INSTANCE = new AppInfoProvider();

    public static AppInfoProvider getInstance() {
        return INSTANCE;
    }

    public AppInfo getAppInfo() {
        String versionName = "";
        try {
            DreamApplication app = DreamApplication.getInstance();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            AppLogger.log("no package info: " + e);
        }
        return new AppInfo(versionName, 1, "");
    }
}
