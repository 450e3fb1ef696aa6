package livestream

/** The signed-in user the streams are fetched for. */
data class UserInfo(val userId: String)
