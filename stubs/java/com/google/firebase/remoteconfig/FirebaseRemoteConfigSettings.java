package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings (not served); the app builds it with the defaults only. */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
