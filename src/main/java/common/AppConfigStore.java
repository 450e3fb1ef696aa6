/*
 * Reads game configuration through the global ServiceFactory on every call, so results follow the
 * service's current state and nothing is cached here. The logout flag reads false when it was
 * never stored.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

import com.app.dream11.model.GameConfig;

import java.util.List;

/** The app's config: its games, the active game and whether a logout is pending. */
public class AppConfigStore {
    public List<GameConfig> getGames() {
        return ServiceFactory.getInstance().gameConfigService.get().getGameConfigs();
    }

    public GameConfig getActiveGameConfig() {
        return ServiceFactory.getInstance().gameConfigService.get().getActiveGameConfig();
    }

    public boolean isLogoutPending() {
        return ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().getBoolean("logout_pending", false);
    }
}
