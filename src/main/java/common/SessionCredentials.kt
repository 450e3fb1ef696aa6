package common

/** Tokens the stream requests are made with. */
data class SessionCredentials(val accessToken: String, val refreshToken: String)
