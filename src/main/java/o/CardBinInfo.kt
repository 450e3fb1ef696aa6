package o

/** Mock answer to a card BIN lookup. */
data class CardBinInfo(
    val bin: String,
    val issuer: String?,
    val brand: String?,
    val type: String?,
    val country: String?,
    val consentType: String?,
    val isSaved: Boolean = false
)
