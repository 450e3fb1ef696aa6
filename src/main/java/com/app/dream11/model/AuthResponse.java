package com.app.dream11.model;

/**
 * The server's answer to a sign-in, as saved and handed to the analytics destinations.
 */
public class AuthResponse {
    private int userId;

    public int getUserId() {
        return userId;
    }
}
