package com.amazon.identity.auth.device.api.authorization;

/**
 * Stand-in for Login with Amazon's signed-in user profile; the SDK is not served, so no user is
 * ever signed in.
 */
public class User {
}
