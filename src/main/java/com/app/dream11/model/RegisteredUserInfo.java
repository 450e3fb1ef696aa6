/*
 * The read-only profile fields of the signed-in user, reached through UserDetails. Unset booleans
 * and numbers read as false and 0, and unset strings as null.
 */
package com.app.dream11.model;

/** The signed-in user's profile in the sign-in answer (AuthResponse.getUserDetails().getUserInfo()). */
public class RegisteredUserInfo {
    private boolean isMobileVerified;
    private String shortRefCode;
    private String mobileNum;
    private String userFullName;
    private int userSegment;
    private String utmSource;
    private String utmRef;
    /**
     * Separate from AuthResponse's own teamName; nothing here keeps the two the same.
     */
    private String teamName;

    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    /** The user's referral code. */
    public String getShortRefCode() {
        return shortRefCode;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public int getUserSegment() {
        return userSegment;
    }

    /**
     * utmSource and utmRef are returned as stored, with no default value.
     */
    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmRef() {
        return utmRef;
    }

    public String getTeamName() {
        return teamName;
    }
}
