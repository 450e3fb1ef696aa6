/*
 * Gives each row kind of the listing a layout resource id. Because the id doubles as the view
 * type, two kinds share a type only if they share a layout.
 */
package o

/** The match-pass listing's row layouts (each row's view type is its layout). */
object PaymentViewTypes {
    object VIEW_TYPES {
        /**
         * The single pass row uses the product layout, the same one that the product binding
         * includes.
         */
        @JvmField val view_single_payment_pass = R.layout.view_payment_product
        @JvmField val view_multi_payment_product = R.layout.view_multi_payment_product
        @JvmField val view_product_features = R.layout.view_product_features
        @JvmField val view_link_section = R.layout.view_link_section
        @JvmField val view_section_separator = R.layout.view_section_separator
        @JvmField val view_footer_section = R.layout.view_footer_section
        @JvmField val view_header_section = R.layout.view_header_section
    }
}
