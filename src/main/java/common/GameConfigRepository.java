/*
 * Contract for GameConfig entries: the full list, a default, several lookups by string key,
 * removal by key, and a DataStream of the list.
 */
package common;

import com.app.dream11.model.GameConfig;

import java.util.List;

public interface GameConfigRepository {
    List<GameConfig> getAllGameConfigs();

    GameConfig getDefaultGameConfig();

    GameConfig getGameConfig(String key);

    GameConfig getGameConfigByKey(String key);

    GameConfig findGameConfig(String key);

    DataStream<List<GameConfig>> observeGameConfigs();

    void removeGameConfig(String key);
}
