package common

/** The signed-in user as the analytics destinations see them: the id and the user's properties. */
data class UserState(val userId: Long, val properties: Map<String, Any?>) {
    /** The user's email among the properties ("emailId"); null when it is not there. */
    val emailId: String? get() = properties["emailId"] as String?
}
