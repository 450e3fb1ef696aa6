/*
 * Prints as the symbol followed by the whole price, so a symbol "$" and a price of 149 give
 * "$149".
 */
package common

/** A pass's price: the amount in whole units, the currency code and its symbol. */
data class PassAmount(val price: Int, val code: String, val symbol: String) {
    override fun toString() = "$symbol$price"
}
