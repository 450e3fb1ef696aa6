/*
 * Gathers the app-wide stores and managers from the application's component and exposes
 * pass-through methods for game configs, split APK state, update flags and logout. The constructor
 * takes each dependency from the component and only then calls the component's initialize().
 * Logout clears the local session, the stored app info and the cookies, then returns the chat
 * logout stream. resolveUrl prefers a split APK URL and otherwise uses the default URL.
 * getGamesJson turns the game list into JSON array text and marks the active game.
 */
package common;

import android.webkit.CookieManager;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.SplitApkConfig;
import com.app.dream11.model.VersionUpdateModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDataProvider {

    public final DeviceInfoStore deviceInfo;
    public final AppInfoStore appInfo;
    public IChatFeature chatFeature;
    public AppConfigStore appConfig;
    public SplitApkManager splitApkManager;
    public UpdateManager updateManager;

    public AppDataProvider() {
        deviceInfo = DreamApplication.getInstance().getAppComponent().getDeviceInfoStore();
        appInfo = DreamApplication.getInstance().getAppComponent().getAppInfoStore();
        appConfig = DreamApplication.getInstance().getAppComponent().getAppConfigStore();
        splitApkManager = DreamApplication.getInstance().getAppComponent().getSplitApkManager();
        updateManager = DreamApplication.getInstance().getAppComponent().getUpdateManager();
        chatFeature = DreamApplication.getInstance().getAppComponent().getChatFeature();
        // This runs after all six fields have been read from the component.
        DreamApplication.getInstance().getAppComponent().initialize();
    }

    public List<GameConfig> getGames() {
        return appConfig.getGames();
    }

    public GameConfig getActiveGame() {
        return appConfig.getActiveGameConfig();
    }

    public DeviceInfoStore getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * The session flag, app info and cookies are cleared before the chat logout stream is built,
     * so local state is already gone whatever that stream later emits. Each chat result is mapped
     * to a Boolean by LogoutResultMapper.
     */
    public io.reactivex.Observable<Boolean> logout() {
        DreamApplication.sessionActive = false;
        appConfig.isLogoutPending();
        appInfo.clear();
        CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
        LogoutCleanup.run();
        return chatFeature.logoutFromChat().map(new LogoutResultMapper());
    }

    static void noOp() { }

    DeviceSettings getSettings() throws Exception {
        return deviceInfo.loadSettings();
    }

    public String resolveAppUrl(AppInit appInit) {

        VersionUpdateModel versionInfo = appInit.getVersionUpdateModel();

        String defaultAppUrl = appInit.getAppUrl();

        return resolveUrl(versionInfo, defaultAppUrl);
    }

    /**
     * versionInfo is read only when split APK is enabled. Example: split APK enabled but getUrl
     * returns null gives defaultUrl, and split APK disabled gives defaultUrl without any lookup.
     */
    public String resolveUrl(VersionUpdateModel versionInfo, String defaultUrl) {

        if(isSplitApkEnabled()) {
            String splitApkValue = getSplitApkUrl(versionInfo.getSplitApkConfig());
            if(splitApkValue != null) {
                return splitApkValue;
            }
        }

        return defaultUrl;
    }

    public String getSplitApkUrl(SplitApkConfig splitApkConfig) {
        return splitApkManager.getUrl(splitApkConfig);
    }

    public boolean isSplitApkEnabled() {
        return splitApkManager.isEnabled();
    }

    public boolean isSplitApkDownloaded() {
        return splitApkManager.isDownloaded();
    }

    public void downloadSplitApk() {
        splitApkManager.download();
    }

    public boolean isSplitApkReady() {
        return splitApkManager.isReady();
    }

    /**
     * Builds one JSONObject per game in list order. ArrayList.toString joins each object's JSON
     * text with ", " inside brackets, so the result reads as a JSON array.
     */
    public String getGamesJson() {
        List<GameConfig> gamesList = getGames();
        GameConfig activeGameConfig = getActiveGame();
        AbstractCollection<JSONObject> jsonArray = new ArrayList<>();
        for(int componentCount = 0; componentCount < gamesList.size(); componentCount++) {
            GameConfig componentItem = gamesList.get(componentCount);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", componentItem.getWlsId());
                // Both slug keys carry the same WLS slug, and iconUrl and selectedIconUrl below
                // share one image.
                jsonObject.put("slug", componentItem.getWLSSlug());
                jsonObject.put("wlsSlug", componentItem.getWLSSlug());
                jsonObject.put("imgUrl", "");
                jsonObject.put("gameName", componentItem.getGameName());
                jsonObject.put("displayName", componentItem.getDisplayName());
                jsonObject.put("iconUrl", componentItem.getIconImage());
                jsonObject.put("selectedIconUrl", componentItem.getIconImage());
                // isSelected is true only for the game whose WLS slug equals the active game's
                // slug.
                jsonObject.put("isSelected", componentItem.getWLSSlug().equals(activeGameConfig.getWLSSlug()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The object is added even if a put failed partway, so every game yields an entry that
            // may be incomplete.
            jsonArray.add(jsonObject);
        }

        return jsonArray.toString();
    }

    public void setUpdateFlag(boolean isAppVersionChanged, String currentAppVersion) {
        updateManager.setFlag(isAppVersionChanged, currentAppVersion);
    }

    public boolean checkUpdateFlag(String currentAppVersion) {
        return updateManager.isFlagSet(currentAppVersion);
    }
}
