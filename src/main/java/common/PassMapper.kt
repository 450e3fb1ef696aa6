/*
 * Flattens the listing query's passes into PassItems, which both the adapter and the benefits
 * mapper read. It also converts amounts and purchase types into the shapes that payment calls
 * expect. Each one-time part yields one item, and each subscription product yields one more.
 */
package common

import com.alneren.payment.GetPaymentPassesQuery
import com.alneren.payment.interfaces.ProductAmount
import com.alneren.payment.type.PaymentPassType
import o.PaymentPriceInfoFragment

/** The passes of the listing query as the listing shows and sells them. */
object PassMapper {
    private fun amount(price: PaymentPriceInfoFragment): PassAmount {
        val total = price.totalAmount.fragments.amountFragment
        // The value string is parsed and then truncated: "149.99" gives 149, and a value that does
        // not parse gives 0.
        return PassAmount(total.value.toDoubleOrNull()?.toInt() ?: 0, total.currency.name, total.currency.symbol)
    }

    /**
     * Splits comma-separated text into a list: " HD, No ads ,," gives [HD, No ads], and null gives
     * an empty list.
     */
    private fun features(features: String?): List<String> =
        features?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    /** One item per one-time pass and per product of a subscription pass, in the server's order. */
    fun toPassItems(passes: List<GetPaymentPassesQuery.PaymentPass>): List<PassItem> = passes.flatMap { pass ->
        val oneTime = pass.asOneTimePassDetails?.let {
            // One-time items carry no validity. The default flag counts only when it is true, so
            // null reads as false.
            listOf(PassItem(it.productId, it.passTitle, it.productSubTitle, it.longDescription,
                amount(it.priceInfo.fragments.paymentPriceInfoFragment), it.masterPassType, null,
                it.isDefaultSelected == true, features(it.features)))
        } ?: emptyList()
        val subscription = pass.asSubscriptionPassDetails?.subProductDetails?.map {
            // A product without its own title takes the pass's title. Its validity is the raw
            // purchase type of its first subscription product, or null when it has none.
            PassItem(it.productId, it.productTitle ?: pass.asSubscriptionPassDetails.passTitle, it.productSubTitle,
                it.longDescription, amount(it.priceInfo.fragments.paymentPriceInfoFragment), it.masterPassType,
                it.subscriptionProducts?.firstOrNull()?.subscriptionPurchaseType?.rawValue, it.isDefaultSelected == true,
                features(it.features))
        } ?: emptyList()
        // When a pass has both parts, its one-time item comes before its products.
        oneTime + subscription
    }

    fun toProductAmount(amount: PassAmount): ProductAmount = ProductAmount(amount.price, amount.code, amount.symbol)

    /** What is bought: the pass type, with the subscription purchase (new, renewal, ...) when there is one. */
    fun toPurchaseType(passType: PaymentPassType?, validity: String?): String {
        val type = (passType ?: PaymentPassType.ONE_TIME).rawValue
        // No pass type means one-time. A raw type T with validity V gives "T_V", and a null or
        // empty validity gives just "T".
        return if (validity.isNullOrEmpty()) type else "${type}_$validity"
    }
}
