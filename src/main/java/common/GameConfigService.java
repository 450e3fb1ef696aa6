/*
 * Keeps the app's game list and the active game, and answers lookups by WLS id, WLS slug or game
 * id with a linear scan in which the first match wins. Callers only ever get copies of the list,
 * so their changes never reach it. setActiveGame feeds both getActiveGameConfig and the current
 * game in the snapshot from getGameConfigs.
 */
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
        // GameConfigs copies the list again in its constructor, so the snapshot stays fixed even
        // if the service's list changes later.
        return new GameConfigs(new ArrayList<>(games), activeGame);
    }

    /** The game the user plays now; null until one is chosen. */
    public GameConfig getActiveGameConfig() {
        return activeGame;
    }

    /** Makes the game with this WLS id the one the user plays (none when unknown). */
    public void setActiveGame(String wlsId) {
        // A null id clears the choice without a lookup, because getByWlsId calls equals on the id;
        // an id that matches no game also leaves no active game.
        activeGame = wlsId == null ? null : getByWlsId(wlsId);
    }

    /** The app's games, a copy. */
    public List<GameConfig> getGames() {
        return new ArrayList<>(games);
    }

    /** The app's games once, on subscription. */
    public io.reactivex.Observable<List<GameConfig>> getGamesObservable() {
        // fromCallable defers the copy to subscription time, so each subscriber gets the list as
        // it is then, as one item followed by completion.
        return io.reactivex.Observable.fromCallable(this::getGames);
    }

    /** The game with this WLS slug; null when unknown. */
    public GameConfig getGameByWlsSlug(String wlsSlug) {
        for (GameConfig game : games) {
            if (game.getWLSSlug().equals(wlsSlug)) {
                return game;
            }
        }
        return null;
    }

    /** The game with this game id; null when unknown. */
    public GameConfig getGameByGameId(String gameId) {
        for (GameConfig game : games) {
            if (game.getGameId().equals(gameId)) {
                return game;
            }
        }
        return null;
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
