package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Query over a single field, paymentSections; each nested type reads and writes its fields through
 * its own RESPONSE_FIELDS table, so the index a reader or writer uses must match the position in
 * that table.
 */
class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
  companion object

  data class Data(
    val paymentSections: List<PaymentSection>?
  ) : Operation.Data {
    /**
     * The list is written with the same RESPONSE_FIELDS entry the companion reads, so a written
     * response reads back into an equal Data.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], paymentSections,
          PaymentSectionsQueryDataMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("paymentSections", "paymentSections", mapOf(
            "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
            "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
            "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
            "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
            "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
            "paymentFlow" to "normal", "version" to "V2"), true, null)
      )

      // Every item of the list is required to be present
      operator fun invoke(reader: ResponseReader): Data = Data(paymentSections =
          reader.readList(RESPONSE_FIELDS[0],
            PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1)?.map { it!! })
    }
  }

  data class Expiry(
    val __typename: String,
    val year: String,
    val month: String,
    val isExpired: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], year)
      writer.writeString(RESPONSE_FIELDS[2], month)
      writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("year", "year", null, false, null),
          ResponseField.forString("month", "month", null, false, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
      )
      
      /**
       * Every field here is declared non-nullable, so a null from the reader for any of them
       * throws NullPointerException instead of building an Expiry with a missing value.
       */
      operator fun invoke(reader: ResponseReader): Expiry = Expiry(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, year = reader.readString(RESPONSE_FIELDS[1])!!,
          month = reader.readString(RESPONSE_FIELDS[2])!!, isExpired =
          reader.readBoolean(RESPONSE_FIELDS[3])!!)
    }
  }

  data class Health(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon1?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      // A null icon passes a null marshaller, so the field is written as null instead of as an
      // empty object.
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )
      
      /**
       * The argument order does not matter for the named constructor parameters, but each read
       * must use the RESPONSE_FIELDS index of its own field; swapping textColor and
       * backgroundColor indices would silently swap the colours.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, disablePayment =
          reader.readBoolean(RESPONSE_FIELDS[1]), message = reader.readString(RESPONSE_FIELDS[2])!!,
          icon = reader.readObject(RESPONSE_FIELDS[3],
            PaymentSectionsQueryHealthCompanionInvokeIconClosure1x1)
          , textColor = reader.readString(RESPONSE_FIELDS[4])!!, backgroundColor =
          reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }

  /**
   * Same shape as Health, but its icon is Icon2 and is read with its own closure, so the two types
   * stay separate even though their field lists match.
   */
  data class Health1(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon2?,
    val textColor: String,
    val backgroundColor: String
  ) {
    /**
     * Writes fields in the RESPONSE_FIELDS order, index 0 through 5, with the same nullability as
     * the invoke reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Health1 = Health1(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, disablePayment =
          reader.readBoolean(RESPONSE_FIELDS[1]), message = reader.readString(RESPONSE_FIELDS[2])!!,
          icon = reader.readObject(RESPONSE_FIELDS[3],
            PaymentSectionsQueryHealth1CompanionInvokeIconClosure1x1)
          , textColor = reader.readString(RESPONSE_FIELDS[4])!!, backgroundColor =
          reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }
}
