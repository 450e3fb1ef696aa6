package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// This file shows part of the class PaymentSectionsQuery. It holds the nested
// option and icon types with their field lists, readers and marshallers.
// Members used here but declared elsewhere in the class:
//   AsCardDetails
//   AsNetbankingBanks
//   AsUPIDetails
//   AsWalletDetails
class PaymentSectionsQuery() : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  companion object

  /**
   * One entry in a payment section: __typename names the concrete type, and at most the as* field
   * whose type condition matches it is non-null, the others stay null.
   */
  data class Option(
    val __typename: String,
    val asCardDetails: AsCardDetails?,
    val asNetbankingBanks: AsNetbankingBanks?,
    val asWalletDetails: AsWalletDetails?,
    val asUPIDetails: AsUPIDetails?
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, so a written Option reads back
     * equal.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Option.__typename)
      // writeFragment is called with null for every fragment that is absent, so a null as* field
      // writes nothing for that branch.
      writer.writeFragment(asCardDetails?.marshaller())
      writer.writeFragment(asNetbankingBanks?.marshaller())
      writer.writeFragment(asWalletDetails?.marshaller())
      writer.writeFragment(asUPIDetails?.marshaller())
    }

    companion object {
      /**
       * Index order is the contract: marshaller writes and invoke reads by position, so entry 0 is
       * the plain __typename string and entries 1 to 4 are the CardDetails, NetbankingBanks,
       * WalletDetails and UPIDetails fragments in that order. Reordering here without updating
       * both breaks the mapping.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("CardDetails")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NetbankingBanks")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("WalletDetails")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("UPIDetails"))))
      )
      /**
       * Reads the typename first, then tries each fragment; a fragment whose type condition does
       * not match the typename comes back null.
       */
      operator fun invoke(reader: ResponseReader): Option {
        // The field is declared non-nullable, so a response without __typename throws here instead
        // of building a partial Option.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asCardDetails = reader.readFragment<AsCardDetails>(RESPONSE_FIELDS[1],
            PaymentSectionsQueryOptionCompanionInvokeAsCardDetailsClosure1x1)
        val asNetbankingBanks = reader.readFragment<AsNetbankingBanks>(RESPONSE_FIELDS[2],
            PaymentSectionsQueryOptionCompanionInvokeAsNetbankingBanksClosure1x1)
        val asWalletDetails = reader.readFragment<AsWalletDetails>(RESPONSE_FIELDS[3],
            PaymentSectionsQueryOptionCompanionInvokeAsWalletDetailsClosure1x1)
        val asUPIDetails = reader.readFragment<AsUPIDetails>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryOptionCompanionInvokeAsUPIDetailsClosure1x1)
        return Option(__typename = __typename, asCardDetails = asCardDetails, asNetbankingBanks =
            asNetbankingBanks, asWalletDetails = asWalletDetails, asUPIDetails = asUPIDetails)
      }
    }
  }

  /**
   * Icon2 to Icon5 share one shape, a typename and an image src, but stay separate types, one per
   * place an icon is selected in the query.
   */
  data class Icon2(
    val __typename: String,
    val src: String
  ) {
    /**
     * Writes back the same two fields in the order RESPONSE_FIELDS lists them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon2.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon2 {
        // Both fields are declared non-nullable, so a missing __typename or src throws rather than
        // yielding an icon without a source.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon2(__typename = __typename, src = src)
      }
    }
  }

  data class Icon3(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon3.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon3(__typename = __typename, src = src)
      }
    }
  }

  data class Icon4(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon4.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon4.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon4(__typename = __typename, src = src)
      }
    }
  }

  data class Icon5(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon5.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Icon5.src)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Icon5 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Icon5(__typename = __typename, src = src)
      }
    }
  }
}
