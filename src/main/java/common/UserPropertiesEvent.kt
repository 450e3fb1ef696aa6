package common

import java.io.Serializable

/** The signed-in user's properties (balances, profile fields) as sent to the analytics destinations. */
data class UserPropertiesEvent(
    val userId: Int,
    val accessToken: String?,
    val properties: Map<String, Serializable?>?
)
