package common;

import com.app.dream11.model.GameConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One of the services ServiceFactory hands out; built by the service component on first use.
 */
public class GameConfigService {
    private final List<GameConfig> games = new ArrayList<>();
    private GameConfig activeGame;

    @Inject
    public GameConfigService() {
    }

    /** The app's games and the one the user plays now (null until one is chosen). */
    public GameConfigs getGameConfigs() {
        return new GameConfigs(new ArrayList<>(games), activeGame);
    }

    /** The game the user plays now; null until one is chosen. */
    public GameConfig getActiveGameConfig() {
        return activeGame;
    }

    /** Makes the game with this WLS id the one the user plays (none when unknown). */
    public void setActiveGame(String wlsId) {
        activeGame = wlsId == null ? null : getByWlsId(wlsId);
    }

    /** The game with this WLS id; null when unknown. */
    public GameConfig getByWlsId(String wlsId) {
        for (GameConfig game : games) {
            if (wlsId.equals(game.getWlsId())) {
                return game;
            }
        }
        return null;
    }
}
