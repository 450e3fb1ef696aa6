package o

import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Reads an [AmountFragment.Currency] from a [Reader].
 */
object CurrencyReader : (Reader) -> AmountFragment.Currency {
    override fun invoke(reader: Reader) : AmountFragment.Currency = AmountFragment.Currency.fromReader(reader)
}
