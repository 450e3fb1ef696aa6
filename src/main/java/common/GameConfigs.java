/*
 * The object is itself the copied game list, with the current game kept beside it; getGames
 * returns this same object rather than a copy, so edits made through it change the snapshot.
 */
package common;

import com.app.dream11.model.GameConfig;

import java.util.ArrayList;
import java.util.List;

/** A snapshot of the app's games (the list itself) and the current one (null while no game is chosen). */
public class GameConfigs extends ArrayList<GameConfig> {
    private final GameConfig current;

    public GameConfigs(List<GameConfig> games, GameConfig current) {
        super(games);
        this.current = current;
    }

    public List<GameConfig> getGames() {
        return this;
    }

    public GameConfig getCurrent() {
        return current;
    }
}
