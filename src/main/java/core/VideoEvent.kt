/*
 * Aliases only, so values move between both names with no conversion.
 */
package core

/** The player's events and their listener go by these names in the session layer. */
typealias VideoEvent = internal.PlayerEvent
typealias VideoEventListener = internal.PlayerEventListener
