/*
 * A read-only verification status string and profile. Either may be null, so check before reading
 * the profile's fields.
 */
package com.app.dream11.model;

/** The user part of the sign-in answer: the verification status and the profile. */
public class UserDetails {
    private String verifiedStatus;
    private RegisteredUserInfo userInfo;

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public RegisteredUserInfo getUserInfo() {
        return userInfo;
    }
}
