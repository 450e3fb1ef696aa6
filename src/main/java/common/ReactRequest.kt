package common

/** A request native code sends to JS, answered through a promise. */
data class ReactRequest(val name: String)
