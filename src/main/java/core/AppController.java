package core;

/**
 * Knows which screen the user is on: fragments report themselves when they start or come back.
 */
public class AppController {
    private static volatile String currentScreen = "";

    public void setCurrentScreen(String name) {
        currentScreen = name;
    }

    public static String getCurrentScreen() {
        return currentScreen;
    }
}
