package common

/** The user a stream session is for. */
data class SessionRequest(val userId: String)
