/*
 * Maps one deposit option and its nested payment offer, aggregator and metadata objects between
 * Apollo GraphQL responses and Kotlin data classes. Each class reads through a companion
 * `invoke(ResponseReader)` and writes back through `marshaller()`. Both look up fields by position
 * in that class's private `RESPONSE_FIELDS` array, so the array, the constructor parameters, the
 * reads and the writes must all keep the same order. Nested objects are read and written by their
 * own classes, and `FRAGMENT_DEFINITION` holds the query text whose selection set those arrays
 * mirror.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.AggregatorType
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus
import com.app.dream11.core.service.graphql.api.type.DepositOptionType
import com.app.dream11.core.service.graphql.api.type.ListingItemType

/**
 * Holds one deposit option. Every non-null property corresponds to a `RESPONSE_FIELDS` entry
 * marked non-optional, and every nullable one to an entry marked optional. The default
 * `__typename` applies only when an instance is built by hand, because `invoke` always passes the
 * value it reads.
 */
data class DepositOption(
  val __typename: String = "DepositOption",
  val itemType: ListingItemType,
  val iconURL: String?,
  val displayName: String,
  val id: Int,
  val status: DepositOptionStatus,
  val statusText: String?,
  val minAmountAlertText: String?,
  val minDepositAmount: Double?,
  val successRate: Int?,
  val paymentOffer: PaymentOffer?,
  val aggregator: Aggregator,
  val optionType: DepositOptionType,
  val channel: DepositChannel?,
  val isLinkable: Boolean,
  val bankCode: String?,
  val meta: Meta1?
) {
  /**
   * Writes the fields in the order of `RESPONSE_FIELDS`. Each write uses the entry at the same
   * index that `invoke` reads from, so a field added here needs a matching entry at the same
   * position in the array.
   */
  @Suppress("LocalVariableName")
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Enums go out as their `rawValue` strings, which is also the form that `safeValueOf` takes
    // back when reading.
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], iconURL)
    writer.writeString(RESPONSE_FIELDS[3], displayName)
    writer.writeInt(RESPONSE_FIELDS[4], id)
    writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
    writer.writeString(RESPONSE_FIELDS[6], statusText)
    writer.writeString(RESPONSE_FIELDS[7], minAmountAlertText)
    // Nullable scalars are written as they are, so a null `minDepositAmount` or `successRate` is
    // written as null for its optional field.
    writer.writeDouble(RESPONSE_FIELDS[8], minDepositAmount)
    writer.writeInt(RESPONSE_FIELDS[9], successRate)
    // For a null `paymentOffer` the safe call passes a null marshaller, which writes the object
    // field as null. `aggregator` is non-null and is always written through its own marshaller.
    writer.writeObject(RESPONSE_FIELDS[10], paymentOffer?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], aggregator.marshaller())
    writer.writeString(RESPONSE_FIELDS[12], optionType.rawValue)
    writer.writeString(RESPONSE_FIELDS[13], channel?.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[14], isLinkable)
    writer.writeString(RESPONSE_FIELDS[15], bankCode)
    writer.writeObject(RESPONSE_FIELDS[16], meta?.marshaller())
  }

  /**
   * Option-level metadata of GraphQL type `OptionMeta`. It is named `Meta1` to set it apart from
   * the aggregator's `Meta`, because both come from fields called `meta`.
   */
  data class Meta1(
    val __typename: String = "OptionMeta",
    val cardToken: String?
  ) {
    @Suppress("LocalVariableName")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cardToken)
    }

    companion object {
      /**
       * Reads the fields by position. `__typename` is required, so `!!` throws a
       * NullPointerException if it is missing, while a missing `cardToken` stays null.
       */
      operator fun invoke(reader: ResponseReader): Meta1 = Meta1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])
      )

      /**
       * Exposes reading as a `ResponseFieldMapper` for callers that take a mapper instead of
       * calling `invoke` directly.
       */
      fun Mapper(): ResponseFieldMapper<Meta1> = DepositOptionMeta1CompanionMapperInlinedInvokeClosure()

      /**
       * The fourth argument is Apollo's optional flag: `__typename` is required (false) and
       * `cardToken` may be absent (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cardToken", "cardToken", null, true, null)
      )
    }
  }
  /**
   * A promotional offer attached to an option. All four fields are non-null, so a response that
   * includes the object must carry every one of them.
   */
  data class PaymentOffer(
    val __typename: String = "PaymentOffer",
    val offerTag: String,
    val offerText: String,
    val offerId: Int
  ) {
    @Suppress("LocalVariableName")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], offerTag)
      writer.writeString(RESPONSE_FIELDS[2], offerText)
      writer.writeInt(RESPONSE_FIELDS[3], offerId)
    }

    companion object {
      /**
       * Each read is forced with `!!`, so an offer object missing any field fails with a
       * NullPointerException instead of producing a partial offer.
       */
      operator fun invoke(reader: ResponseReader): PaymentOffer = PaymentOffer(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readInt(RESPONSE_FIELDS[3])!!
      )

      fun Mapper(): ResponseFieldMapper<PaymentOffer> = DepositOptionPaymentOfferCompanionMapperInlinedInvokeClosure()

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("offerTag", "offerTag", null, false, null),
          ResponseField.forString("offerText", "offerText", null, false, null),
          ResponseField.forInt("offerId", "offerId", null, false, null)
      )
    }
  }

  /**
   * The payment aggregator behind the option. `type` is an enum, and `meta` is optional data for a
   * software kit.
   */
  data class Aggregator(
    val __typename: String = "Aggregator",
    val id: Int,
    val type: AggregatorType,
    val meta: Meta?
  ) {
    @Suppress("LocalVariableName")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], meta?.marshaller())
    }

    companion object {
      /**
       * `type` is read as a string and turned into `AggregatorType` by `safeValueOf`. The nested
       * `meta` is read through a closure and stays null when the response field is null.
       */
      operator fun invoke(reader: ResponseReader): Aggregator = Aggregator(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          AggregatorType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          reader.readObject<Meta>(RESPONSE_FIELDS[3], DepositOptionAggregatorCompanionInvokeMetaClosure1x1)
      )

      fun Mapper(): ResponseFieldMapper<Aggregator> = DepositOptionAggregatorCompanionMapperInlinedInvokeClosure()

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("meta", "meta", null, true, null)
      )
    }
  }

  /**
   * Metadata of GraphQL type `SDKMeta`, with a request string and a checksum that are both
   * required. The code only carries these values and never checks or decodes them.
   */
  data class Meta(
    val __typename: String = "SDKMeta",
    val base64Request: String,
    val checksum: String
  ) {
    @Suppress("LocalVariableName")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], base64Request)
      writer.writeString(RESPONSE_FIELDS[2], checksum)
    }

    companion object {
      /**
       * All three strings use `!!`, so this object can only be built when every field is present.
       */
      operator fun invoke(reader: ResponseReader): Meta = Meta(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Meta> = DepositOptionMetaCompanionMapperInlinedInvokeClosure()

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("base64Request", "base64Request", null, false, null),
          ResponseField.forString("checksum", "checksum", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Builds a `DepositOption` by position, so argument k must be read from `RESPONSE_FIELDS[k]`.
     * Reading index 8 for the ninth argument, for example, fills `minDepositAmount`. The required
     * enums and `aggregator` are forced with `!!` and throw if absent, while `channel` is mapped
     * through `safeValueOf` only when its string is non-null.
     */
    operator fun invoke(reader: ResponseReader): DepositOption = DepositOption(
        reader.readString(RESPONSE_FIELDS[0])!!,
        ListingItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        reader.readString(RESPONSE_FIELDS[2]),
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readInt(RESPONSE_FIELDS[4])!!,
        DepositOptionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
        reader.readString(RESPONSE_FIELDS[6]),
        reader.readString(RESPONSE_FIELDS[7]),
        reader.readDouble(RESPONSE_FIELDS[8]),
        reader.readInt(RESPONSE_FIELDS[9]),
        reader.readObject<PaymentOffer>(RESPONSE_FIELDS[10], DepositOptionCompanionInvokePaymentOfferClosure1x1),
        reader.readObject<Aggregator>(RESPONSE_FIELDS[11], DepositOptionCompanionInvokeAggregatorClosure1x1)!!,
        DepositOptionType.safeValueOf(reader.readString(RESPONSE_FIELDS[12])!!),
        reader.readString(RESPONSE_FIELDS[13])?.let { DepositChannel.safeValueOf(it) },
        reader.readBoolean(RESPONSE_FIELDS[14])!!,
        reader.readString(RESPONSE_FIELDS[15]),
        reader.readObject<Meta1>(RESPONSE_FIELDS[16], DepositOptionCompanionInvokeMetaClosure1x1)
    )

    /**
     * Returns a mapper over the whole fragment, just as the nested classes' `Mapper()` functions
     * do for their objects.
     */
    fun Mapper(): ResponseFieldMapper<DepositOption> = DepositOptionCompanionMapperInlinedInvokeClosure()

    /**
     * `trimMargin` drops everything up to and including each leading `|`, which leaves the
     * indented fragment text. Its selection set lists the same fields, in the same order, as
     * `RESPONSE_FIELDS` and the nested arrays.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment DepositOption on DepositOption {
        |  __typename
        |  itemType
        |  iconURL
        |  displayName
        |  id
        |  status
        |  statusText
        |  minAmountAlertText
        |  minDepositAmount
        |  successRate
        |  paymentOffer {
        |    __typename
        |    offerTag
        |    offerText
        |    offerId
        |  }
        |  aggregator {
        |    __typename
        |    id
        |    type
        |    meta {
        |      __typename
        |      base64Request
        |      checksum
        |    }
        |  }
        |  optionType
        |  channel
        |  isLinkable
        |  bankCode
        |  meta {
        |    __typename
        |    cardToken
        |  }
        |}
      """.trimMargin()

    /**
     * Seventeen field descriptors, indexed 0 to 16, that both `invoke` and `marshaller` rely on.
     * Moving or inserting an entry shifts every later index and makes both sides read or write the
     * wrong field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forString("iconURL", "iconURL", null, true, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("statusText", "statusText", null, true, null),
        ResponseField.forString("minAmountAlertText", "minAmountAlertText", null, true, null),
        ResponseField.forDouble("minDepositAmount", "minDepositAmount", null, true, null),
        ResponseField.forInt("successRate", "successRate", null, true, null),
        ResponseField.forObject("paymentOffer", "paymentOffer", null, true, null),
        ResponseField.forObject("aggregator", "aggregator", null, false, null),
        ResponseField.forEnum("optionType", "optionType", null, false, null),
        ResponseField.forEnum("channel", "channel", null, true, null),
        ResponseField.forBoolean("isLinkable", "isLinkable", null, false, null),
        ResponseField.forString("bankCode", "bankCode", null, true, null),
        ResponseField.forObject("meta", "meta", null, true, null)
    )
  }
}
