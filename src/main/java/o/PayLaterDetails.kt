package o

/** Mock wallet / pay-later account state: linked, balance, limit. */
data class PayLaterDetails(
    val isLinked: Boolean,
    val isActive: Boolean = false,
    val balance: Double? = null,
    val limit: Double? = null
)
