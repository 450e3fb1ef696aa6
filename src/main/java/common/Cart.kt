/*
 * Value types of the cart and its updates. Cart works out both totals from its items on each call;
 * originalPrice uses each item's oldPrice where set. An item of 80 with oldPrice 100 at quantity 2
 * counts 200 there, against 160 in price. CartSheetConfig only hands its two settings to whoever
 * asks.
 */
package common

/**
 * The shopper's cart: its items and, for the items together, the price to pay and the price before
 * discounts, in the cart's currency.
 */
data class Cart(
    private val items: List<CartItem>,
    private val currency: String
) {
    fun items(): List<CartItem> = items

    fun currency(): String = currency

    /**
     * Sums in Double, then narrows: items 2.5×2 and 10.0×1 give 15.0, and an empty cart gives 0.
     */
    fun price(): Float = items.sumOf { (it.price * it.quantity).toDouble() }.toFloat()

    /** The price before discounts; null for an empty cart. */
    fun originalPrice(): Float? =
        if (items.isEmpty()) null else items.sumOf { ((it.oldPrice ?: it.price) * it.quantity).toDouble() }.toFloat()
}

/** A line of the cart: a product, its unit price (and price before discount) and the quantity. */
data class CartItem(
    val productId: String,
    private val name: String,
    val price: Float,
    val quantity: Int,
    val oldPrice: Float? = null,
    private val originalPriceText: String? = null
) {
    fun name(): String = name

    /** The price before discount as the indicator writes it, when there is one. */
    fun originalPrice(): String? = originalPriceText
}

/** The cart after an update, as the shop answers it; items is null when unknown. */
data class CartRecord(val items: List<CartItem>?, val cart: Cart? = null)

/** A failed cart update: the message to show. */
data class CartResult(val message: String?)

/** The cart sheet's settings: prices, fonts. */
class CartSheetConfig(
    private val priceFormatter: Config.PriceFormatterConfig = Config.PriceFormatterConfig(),
    private val textStyle: Config.TextStyle = Config.TextStyle()
) {
    fun priceFormatterProvider(): Config.PriceFormatterConfig = priceFormatter

    /**
     * fontProvider and typography return the same TextStyle.
     */
    fun fontProvider(): Config.TextStyle = textStyle

    fun typography(): Config.TextStyle = textStyle
}
