/*
 * One enum whose only value, CELEBRITY, marks a profile's kind of user.
 */
package com.app.dream11.myprofile.profilerevamp.profilemapper

/** Kinds of users whose profile can open; a celebrity's profile has no third-person React page. */
enum class UserType {
    CELEBRITY
}
