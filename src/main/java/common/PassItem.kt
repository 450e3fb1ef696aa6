package common

import com.alneren.payment.type.PaymentPassType

/** A pass offered on the listing (a one-time pass or one product of a subscription pass). */
data class PassItem(
    val productId: String,
    val title: String,
    val subtitle: String?,
    val description: String,
    val amount: PassAmount,
    val passType: PaymentPassType?,
    val validity: String?,
    val isDefaultSelected: Boolean,
    val features: List<String>,
)
