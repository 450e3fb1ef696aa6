/*
 * Exposes only a getter, so the settings can be read but never replaced through this interface.
 */
package app;

/**
 * The encoding settings a connection agreed on (FlushingHandler.setMask applies them).
 */
public interface SettingsUpdate {
    EncodingSettings getSettings();
}
