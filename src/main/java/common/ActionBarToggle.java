package common;

/**
 * Toggle of the app's action bar drawer.
 */
public interface ActionBarToggle {
}
