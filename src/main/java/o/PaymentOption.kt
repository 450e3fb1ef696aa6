package o

/** A saved card in a mock card list. */
data class PaymentOption(
    val token: String,
    val maskedNumber: String,
    val expiry: String?,
    val issuer: String?,
    val brand: String?,
    val label: String?
)
