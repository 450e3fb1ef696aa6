/*
 * A one-method interface; whoever implements it decides what counts as logged in.
 */
package core

/** The login state as the AppsFlyer tracker asks it. */
interface LoginFeature {
    fun isUserLoggedIn(): Boolean
}
