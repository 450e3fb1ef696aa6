/*
 * An immutable product that a story shows, with value equality over every field. Title, price,
 * currency and image URLs are private and read through getters, and hasOldPrice tells whether a
 * sale price is set.
 */
package common

/**
 * A product a story shows: its title, price (and the old price when it is on sale), currency and
 * image URLs (the tags).
 */
data class ProductItem @JvmOverloads constructor(
    val productId: String,
    private val title: String,
    private val price: Float,
    private val currency: String,
    val oldPrice: Float? = null,
    private val imageUrls: List<String>? = null,
    val url: String? = null,
    /** The variants the product comes in (sizes, colors), by name. */
    val variants: List<String> = emptyList()
) {
    fun getTitle(): String = title

    fun getPriceValue(): Float = price

    fun getCurrency(): String = currency

    /**
     * Returns the image URL list as it was given, or null when none was passed.
     */
    fun getTags(): List<String>? = imageUrls

    /**
     * True for any old price, even 0 or one below the current price. For example, oldPrice 49.99
     * with price 39.99 gives true.
     */
    fun hasOldPrice(): Boolean = oldPrice != null
}

/** How a product row is styled; unset values use the row's defaults. */
data class ItemStyling(
    val backgroundId: Long? = null,
    val backgroundColor: Long? = null,
    val textColor: Long? = null,
    val priceColor: Long? = null,
    val borderColor: Long? = null,
    val ctaText: String? = null,
    val isTitleVisible: Boolean? = null,
    val isPriceVisible: Boolean? = null,
    val isOldPriceVisible: Boolean? = null
)
