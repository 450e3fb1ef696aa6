package livestream

/** Tokens the stream API is called with. */
data class AuthTokens(val accessToken: String, val refreshToken: String)
