package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  /**
   * One card type as returned by the server: name, match pattern, allowed number and CVV lengths,
   * and artwork.
   */
  public data class Type(
    public val __typename: String,
    public val name: String,
    public val pattern: String,
    public val validLength: List<Int>,
    public val cvvLength: List<Int>,
    public val artwork: List<Artwork>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], pattern)
      writer.writeList(RESPONSE_FIELDS[3], validLength,
          PaymentSectionsQueryTypeMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[4], cvvLength,
          PaymentSectionsQueryTypeMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[5], artwork,
          PaymentSectionsQueryTypeMarshallerClosure1x3)
    }

    public companion object {
      /**
       * Index positions are shared by marshaller and invoke; reordering this array silently swaps
       * fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("pattern", "pattern", null, false, null),
        ResponseField.forList("validLength", "validLength", null, false, null),
        ResponseField.forList("cvvLength", "cvvLength", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      // Every field is required: missing values and null list items fail fast.
      public operator fun invoke(reader: ResponseReader): Type {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val pattern = reader.readString(RESPONSE_FIELDS[2])!!
        // The trailing map { it!! } turns List<Int?> into List<Int> and throws on any null
        // element, not just a null list.
        val validLength = reader.readList<Int>(RESPONSE_FIELDS[3],
            PaymentSectionsQueryTypeCompanionInvokeValidLengthClosure1x1)!!.map { it!! }
        val cvvLength = reader.readList<Int>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryTypeCompanionInvokeCvvLengthClosure1x1)!!.map { it!! }
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[5],
            PaymentSectionsQueryTypeCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        return Type(
          __typename = __typename,
          name = name,
          pattern = pattern,
          validLength = validLength,
          cvvLength = cvvLength,
          artwork = artwork
        )
      }
    }
  }

  /**
   * Empty companion kept as an attachment point for static members.
   */
  public companion object
}
