package common;

import com.app.dream11.model.GameConfig;

import java.util.List;

/** A snapshot of the app's games and the current one (null while no game is chosen). */
public class GameConfigs {
    private final List<GameConfig> games;
    private final GameConfig current;

    public GameConfigs(List<GameConfig> games, GameConfig current) {
        this.games = games;
        this.current = current;
    }

    public List<GameConfig> getGames() {
        return games;
    }

    public GameConfig getCurrent() {
        return current;
    }
}
