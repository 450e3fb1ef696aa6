package com.app.dream11.model;

/**
 * The server's answer to a sign-in, as saved and handed to the analytics destinations.
 */
public class AuthResponse {
    private int userId;
    private boolean shouldShowOnboarding;

    public int getUserId() {
        return userId;
    }

    /** Whether the signed-in user still goes through onboarding. */
    public boolean isShouldShowOnboarding() {
        return shouldShowOnboarding;
    }
}
