/*
 * Converts a GraphQL payment price selection between Apollo's ResponseReader and ResponseWriter
 * streams and immutable Kotlin data classes. Each nested class pairs a companion map, which reads
 * fields by index from its private responseFields array, with a marshaller that writes the same
 * indices back. Parsing starts at PaymentPriceInfoFragment.map and descends into Discount,
 * TotalAmount and Price. The Fragments wrappers under Price and TotalAmount hand the amount data
 * to AmountFragment. Because map and marshal share each responseFields array, its order fixes
 * which index stands for which field in both directions.
 */
package o

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PaymentPriceInfoFragment(
  val __typename: String,
  val discount: Discount?,
  val totalAmount: TotalAmount
) {
  /**
   * Writes indices 0 to 2 in the same order map reads them, so reordering responseFields changes
   * both directions at once.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(responseFields[0], this@PaymentPriceInfoFragment.__typename)
        // A null discount makes the safe call pass null instead of a marshaller, mirroring the
        // optional flag on index 1.
        writer.writeObject(responseFields[1], discount?.marshaller())
        writer.writeObject(responseFields[2], totalAmount.marshaller())
      }
    }
  }

  data class Discount(
    val __typename: String,
    val price: Price,
    val priceDiscount: Double?,
    val percentageDiscount: Double?,
    val info: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], this@Discount.__typename)
          writer.writeObject(responseFields[1], price.marshaller())
          writer.writeDouble(responseFields[2], priceDiscount)
          writer.writeDouble(responseFields[3], percentageDiscount)
          writer.writeString(responseFields[4], info)
        }
      }
    }

    companion object {
      /**
       * The fourth argument marks a field optional; map applies !! only where it is false, so a
       * missing required value throws NullPointerException.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("price", "price", null, false, null),
          ResponseField.forDouble("priceDiscount", "priceDiscount", null, true, null),
          ResponseField.forDouble("percentageDiscount", "percentageDiscount", null, true, null),
          ResponseField.forString("info", "info", null, false, null)
      )

      fun map(reader: ResponseReader): Discount {
        val __typename = reader.readString(Discount.responseFields[0])!!
        // The lambda gets a reader scoped to the nested price object, so Price.map reads that
        // object's fields, not Discount's.
        val price = reader.readObject(Discount.responseFields[1]) { reader ->
          Price.map(reader)
        }!!
        // Both discount amounts stay nullable, so an absent value leaves the property null instead
        // of failing.
        val priceDiscount = reader.readDouble(Discount.responseFields[2])
        val percentageDiscount = reader.readDouble(Discount.responseFields[3])
        val info = reader.readString(Discount.responseFields[4])!!
        return Discount(__typename, price, priceDiscount, percentageDiscount, info)
      }
    }
  }

  data class Price(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], this@Price.__typename)
          // The fragment marshaller writes into this same writer, so the amount fields sit beside
          // __typename in the price object rather than under a child key.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): Price {
        val __typename = reader.readString(Price.responseFields[0])!!
        // Fragments reads from the same reader as __typename, not a nested one, since the amount
        // data lives directly on this object.
        val fragments = Fragments.map(reader)
        return Price(__typename, fragments)
      }
    }

    data class Fragments(
      val amountFragment: AmountFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(amountFragment.marshaller())
          }
        }
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          // The lambda receives a reader over the current object, and !! turns a null result into
          // a NullPointerException.
          val amountFragment = reader.readFragment(Fragments.responseFields[0]) { reader ->
            AmountFragment.fromReader(reader)
          }!!
          return Fragments(amountFragment)
        }
      }
    }
  }

  data class TotalAmount(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], this@TotalAmount.__typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): TotalAmount {
        val __typename = reader.readString(TotalAmount.responseFields[0])!!
        val fragments = Fragments.map(reader)
        return TotalAmount(__typename, fragments)
      }
    }

    /**
     * Repeats Price.Fragments line for line; the two are separate classes, so a change to one is
     * not picked up by the other.
     */
    data class Fragments(
      val amountFragment: AmountFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(amountFragment.marshaller())
          }
        }
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          val amountFragment = reader.readFragment(Fragments.responseFields[0]) { reader ->
            AmountFragment.fromReader(reader)
          }!!
          return Fragments(amountFragment)
        }
      }
    }
  }

  companion object {
    /**
     * Index 1 is optional and index 2 required, which matches the safe call in marshal and the !!
     * that only totalAmount gets in map.
     */
    private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("discount", "discount", null, true, null),
        ResponseField.forObject("totalAmount", "totalAmount", null, false, null)
    )

    fun map(reader: ResponseReader): PaymentPriceInfoFragment {
      val __typename = reader.readString(responseFields[0])!!
      // No !! here, so a null discount object yields a null Discount instead of an exception.
      val discount = reader.readObject(responseFields[1]) { reader ->
        Discount.map(reader)
      }
      // totalAmount is required; a null object throws NullPointerException before the fragment is
      // constructed.
      val totalAmount = reader.readObject(responseFields[2]) { reader ->
        TotalAmount.map(reader)
      }!!
      return PaymentPriceInfoFragment(__typename, discount, totalAmount)
    }
  }
}
