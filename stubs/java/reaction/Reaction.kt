package reaction

/** Replacement for the reactions library (not served): one reaction a user can put on a chat message: its key (the emoji's name on the chat server) and the emoji. */
data class Reaction(val key: String, val emoji: String = key)
