/*
 * Maps a GraphQL fragment that holds a money amount, a value string plus a nested currency, to and
 * from Apollo response objects. fromReader pulls each field from a ResponseReader by its
 * ResponseField descriptor, and marshaller writes the same fields back through the same
 * descriptors. The nested currency is parsed by handing CurrencyReader to readObject, and it is
 * written by nesting the currency's own marshaller.
 */
package o

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The amount stays the string the response carries and is never parsed into a number here.
 */
data class AmountFragment(
    val __typename: String,
    val currency: Currency,
    val value: String
) {
    /**
     * This has the same read and write shape as the outer fragment, but its fields are all plain
     * strings.
     */
    data class Currency(
        val __typename: String,
        val name: String,
        val symbol: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], name)
                writer.writeString(fields[2], symbol)
            }
        }

        companion object {
            /**
             * Each index pairs with the same index in fromReader and marshaller, so the three must
             * be reordered together.
             */
            private val fields: kotlin.Array<ResponseField> = arrayOf(
                /* __typename */ ResponseField.forString("__typename", "__typename", null, false, null),
                /* name */ ResponseField.forString("name", "name", null, false, null),
                /* symbol */ ResponseField.forString("symbol", "symbol", null, false, null)
            )

            fun fromReader(reader: ResponseReader) : Currency {
                // Every descriptor passes false as its optional flag, so a null read is not
                // expected, and !! throws NullPointerException if one comes back.
                val typename = reader.readString(fields[0])!!
                val name = reader.readString(fields[1])!!
                val symbol = reader.readString(fields[2])!!

                return Currency(typename, name, symbol)
            }
        }
    }

    /**
     * Returns a marshaller that writes the fragment's fields.
     */
    fun marshaller() : ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // The currency is written as a nested object by its own marshaller rather than as flat
            // strings.
            writer.writeObject(fields[1], currency.marshaller())
            writer.writeString(fields[2], value)
        }
    }

    companion object {
        private val fields: kotlin.Array<ResponseField> = arrayOf(
            /* __typename */
            ResponseField.forString("__typename", "__typename", null, false, null),
            /* currency */
            ResponseField.forObject("currency", "currency", null, false, null),
            /* value */
            ResponseField.forString("value", "value", null, false, null)
        )

        /**
         * Parses the fragment from [reader].
         */
        fun fromReader(reader: ResponseReader) : AmountFragment {
            val typename = reader.readString(fields[0])!!
            // CurrencyReader builds the Currency from the nested reader; a missing object fails at
            // !! like the string fields.
            val currency = reader.readObject<AmountFragment.Currency>(fields[1], CurrencyReader)!!
            val value = reader.readString(fields[2])!!

            return AmountFragment(typename, currency, value)
        }
    }
}
