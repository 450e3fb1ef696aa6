package common;

/**
 * Default action bar drawer toggle.
 */
public class ActionBarDrawerToggleCallback implements ActionBarToggle {
}
