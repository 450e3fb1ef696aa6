/*
 * Holds one mutable value, shared through PlayerStateProvider, that starts as the empty string.
 */
package o

/** The player's shared state: the title of the error the retry overlay shows last. */
class PlayerState {
    var errorTitle: String = ""
}
