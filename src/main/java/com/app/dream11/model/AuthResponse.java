/*
 * A read-only view of a sign-in answer: ids, tokens, the user's state and team, the nested user
 * details and the Firebase settings. Only getFirebaseConfig adds logic: it substitutes an empty
 * FirebaseConfig when none is present, so callers need no null check there, while getUserDetails
 * can still return null.
 */
package com.app.dream11.model;

import com.app.dream11.firebase.FirebaseConfig;

/**
 * The server's answer to a sign-in, as saved and handed to the analytics destinations.
 */
public class AuthResponse {
    private int userId;
    private boolean shouldShowOnboarding;
    private String email;
    private String teamName;
    private String accessToken;
    private String refreshToken;
    private String stateName;
    private int stateId;
    private UserDetails userDetails;
    private FirebaseConfig firebaseConfig;

    public int getUserId() {
        return userId;
    }

    /** Whether the signed-in user still goes through onboarding. */
    public boolean isShouldShowOnboarding() {
        return shouldShowOnboarding;
    }

    public String getEmail() {
        return email;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** The name of the user's state (region). */
    public String getStateName() {
        return stateName;
    }

    public int getStateId() {
        return stateId;
    }

    /** The user's verification status and profile; null when the answer has none. */
    public UserDetails getUserDetails() {
        return userDetails;
    }

    /** The user's Firebase settings; an empty one when the answer has none. */
    public FirebaseConfig getFirebaseConfig() {
        // While the field is null this builds a new empty FirebaseConfig on every call, so changes
        // made to the returned object are not kept.
        return firebaseConfig != null ? firebaseConfig : new FirebaseConfig();
    }
}
