/*
 * A single process-wide holder: getProvider returns null until register is called, and a later
 * register replaces the earlier provider.
 */
package common;

/**
 * Holds the process's UI mode provider, registered by the application at start.
 */
public final class UiModeRegistry {
    private static final UiModeRegistry INSTANCE = new UiModeRegistry();
    private UiModeProvider provider;

    private UiModeRegistry() {
    }

    public static UiModeRegistry getInstance() {
        return INSTANCE;
    }

    public void register(UiModeProvider provider) {
        this.provider = provider;
    }

    public UiModeProvider getProvider() {
        return provider;
    }
}
