/*
 * Combines a process-wide current-screen name with lookups of the active game through
 * ServiceFactory.
 */
package core;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.GameConfig;

import java.util.HashMap;

/**
 * Knows which screen the user is on: fragments report themselves when they start or come back.
 * Also answers which game the user plays now.
 */
public class AppController {
    /**
     * Static and volatile, so every instance writes the same name and other threads see the latest
     * one; it stays empty until a screen reports.
     */
    private static volatile String currentScreen = "";

    public void setCurrentScreen(String name) {
        currentScreen = name;
    }

    public static String getCurrentScreen() {
        return currentScreen;
    }

    /** The game the user plays now; null until one is chosen. */
    public GameConfig getGameConfig() {
        return ServiceFactory.getInstance().gameConfigService.get().getActiveGameConfig();
    }

    /** The slug of the game the user plays now ("cricket" until one is chosen). */
    public String getSelectedSlug() {
        GameConfig game = getGameConfig();
        return game != null ? game.getWLSSlug() : "cricket";
    }

    /** What the support chat is opened with: the user and the game in front. */
    public HashMap<String, String> getChatConfig() {
        HashMap<String, String> config = new HashMap<>();
        // The id is read from preferences as an int, 0 when absent, and stored as text, so a
        // missing id gives "0".
        config.put("userId", String.valueOf(ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().getInt("user_id", 0)));
        config.put("slug", getSelectedSlug());
        return config;
    }
}
