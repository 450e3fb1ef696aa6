/*
 * Carries no data beyond its three constants.
 */
package core;

/**
 * What the UI does with an API error: show it, ask the user to log in again, or show the login
 * error dialog.
 */
public enum ErrorAction {
    SHOW_MESSAGE,
    SHOW_LOGOUT,
    SHOW_LOGIN_ERROR_DIALOG
}
