/*
 * Answers split-APK queries. The URL comes from the given config, and a null config gives null.
 * Enablement is the feature store's "is_split_apk_enabled" switch, which defaults to false.
 * isReady needs both enabled and downloaded, and since isDownloaded always answers false, isReady
 * is always false.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

import com.app.dream11.model.SplitApkConfig;

/** The split APK: where it comes from and whether it is on, downloaded and ready; no split APK is configured. */
public class SplitApkManager {
    public String getUrl(SplitApkConfig config) {
        return config == null ? null : config.getUrl();
    }

    public boolean isEnabled() {
        return ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("is_split_apk_enabled", false);
    }

    public boolean isDownloaded() {
        return false;
    }

    public void download() {
    }

    public boolean isReady() {
        return isEnabled() && isDownloaded();
    }
}
