package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import com.apollographql.apollo.api.internal.ResponseWriter as isEnabled
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as setEnabled

@Suppress("NAME_SHADOWING", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused", "UNCHECKED_CAST")
data class PaymentSectionsQuery(val locale: String) : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, onStateChanged.Variables> {

  companion object

  /**
   * Parsed from a response object; every field except disablePayment and icon is required, so a
   * missing value throws at the !! in invoke.
   */
  data class Health2(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon3?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): setEnabled = object : setEnabled {
      override fun marshal(writer: isEnabled) {
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], disablePayment)
        writer.InstrumentAction(RESPONSE_FIELDS[2], message)
        // A null icon is written as null rather than being omitted, matching its nullable
        // declaration in RESPONSE_FIELDS.
        writer.Instrument(RESPONSE_FIELDS[3], icon?.marshaller())
        writer.InstrumentAction(RESPONSE_FIELDS[4], textColor)
        writer.InstrumentAction(RESPONSE_FIELDS[5], backgroundColor)
      }
    }

    companion object {
      /**
       * Entry order fixes the index each field is read and written by; marshal and invoke both use
       * these indices, so adding or reordering a field means updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forObject("icon", "icon", null, true, null),
        ResponseField.forString("textColor", "textColor", null, false, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Reads fields in the same order as RESPONSE_FIELDS. A null for __typename, message,
       * textColor or backgroundColor throws a NullPointerException instead of yielding a partial
       * object.
       */
      operator fun invoke(reader: handleOnBackPressed): Health2 {
        val __typename = reader.Instrument(RESPONSE_FIELDS[0])!!
        val disablePayment = reader.InstrumentAction(RESPONSE_FIELDS[1])
        val message = reader.Instrument(RESPONSE_FIELDS[2])!!
        val icon: Icon3? = reader.valueOf(RESPONSE_FIELDS[3], PaymentSectionsQueryHealth2CompanionInvokeIconClosure1x1)
        val textColor = reader.Instrument(RESPONSE_FIELDS[4])!!
        val backgroundColor = reader.Instrument(RESPONSE_FIELDS[5])!!

        return Health2(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Same shape as Health2, but its icon is Icon5 instead of Icon3, so the two cannot share one
   * reader.
   */
  data class Health3(
    val __typename: String,
    val disablePayment: Boolean?,
    val message: String,
    val icon: Icon5?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): setEnabled = object : setEnabled {
      override fun marshal(writer: isEnabled) {
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.Instrument(RESPONSE_FIELDS[1], disablePayment)
        writer.InstrumentAction(RESPONSE_FIELDS[2], message)
        writer.Instrument(RESPONSE_FIELDS[3], icon?.marshaller())
        writer.InstrumentAction(RESPONSE_FIELDS[4], textColor)
        writer.InstrumentAction(RESPONSE_FIELDS[5], backgroundColor)
      }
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
       * Same null rules as Health2.invoke: the four String fields must be present; disablePayment
       * and icon may be null.
       */
      operator fun invoke(reader: handleOnBackPressed): Health3 {
        val __typename = reader.Instrument(RESPONSE_FIELDS[0])!!
        val disablePayment = reader.InstrumentAction(RESPONSE_FIELDS[1])
        val message = reader.Instrument(RESPONSE_FIELDS[2])!!
        val icon: Icon5? = reader.valueOf(RESPONSE_FIELDS[3], PaymentSectionsQueryHealth3CompanionInvokeIconClosure1x1)
        val textColor = reader.Instrument(RESPONSE_FIELDS[4])!!
        val backgroundColor = reader.Instrument(RESPONSE_FIELDS[5])!!

        return Health3(__typename, disablePayment, message, icon, textColor, backgroundColor)
      }
    }
  }

  /**
   * Only src and __typename are required; height, width and type may be absent and are kept as
   * null.
   */
  data class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): setEnabled = object : setEnabled {
      override fun marshal(writer: isEnabled) {
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.InstrumentAction(RESPONSE_FIELDS[1], src)
        writer.valueOf(RESPONSE_FIELDS[2], height)
        writer.valueOf(RESPONSE_FIELDS[3], width)
        writer.InstrumentAction(RESPONSE_FIELDS[4], type)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null),
        ResponseField.forInt("height", "height", null, true, null),
        ResponseField.forInt("width", "width", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * A missing height or width stays null, not 0, so callers can tell an absent size from a
       * zero size.
       */
      operator fun invoke(reader: handleOnBackPressed): Icon {
        val __typename = reader.Instrument(RESPONSE_FIELDS[0])!!
        val src = reader.Instrument(RESPONSE_FIELDS[1])!!
        val height = reader.`$values`(RESPONSE_FIELDS[2])
        val width = reader.`$values`(RESPONSE_FIELDS[3])
        val type = reader.Instrument(RESPONSE_FIELDS[4])

        return Icon(__typename, src, height, width, type)
      }
    }
  }

  /**
   * Smallest icon shape, with both fields required; a response with no src fails at the !! in
   * invoke.
   */
  data class Icon1(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): setEnabled = object : setEnabled {
      override fun marshal(writer: isEnabled) {
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.InstrumentAction(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: handleOnBackPressed): Icon1 {
        val __typename = reader.Instrument(RESPONSE_FIELDS[0])!!
        val src = reader.Instrument(RESPONSE_FIELDS[1])!!

        return Icon1(__typename, src)
      }
    }
  }
}
