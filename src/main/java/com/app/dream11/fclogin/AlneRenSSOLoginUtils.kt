/*
 * Maps the onboarding flag to one of two fixed strings. @JvmStatic lets Java call getUserType as a
 * static method.
 */
package com.app.dream11.fclogin

/** The login event's user type for the partner sign-on: a user still onboarding is new. */
object AlneRenSSOLoginUtils {
    const val NEW_USER = "NEW_USER"
    const val EXISTING_USER = "EXISTING_USER"

    @JvmStatic
    fun getUserType(isOnBoarding: Boolean): String = if (isOnBoarding) NEW_USER else EXISTING_USER
}
