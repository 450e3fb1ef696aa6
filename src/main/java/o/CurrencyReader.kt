/*
 * Wraps Currency.fromReader as a function value so AmountFragment.fromReader can pass it to
 * readObject.
 */
package o

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an [AmountFragment.Currency] from a [ResponseReader].
 */
object CurrencyReader : (ResponseReader) -> AmountFragment.Currency {
    override fun invoke(reader: ResponseReader) : AmountFragment.Currency = AmountFragment.Currency.fromReader(reader)
}
