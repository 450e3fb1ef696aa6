/*
 * Defines the bnplAutoDebitPay GraphQL mutation for the Apollo client. The constructor arguments
 * become the operation's variables, and the nested Data, BnplAutoDebitPay and PaymentResult
 * classes hold the typed reply. A caller builds the mutation, and composeRequestBody serialises
 * the query text together with the variable map. Every parse overload funnels into
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Each nested class
 * keeps a private RESPONSE_FIELDS array whose indexes its marshaller and its companion invoke both
 * rely on, so field order must stay aligned across all three.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import okio.Buffer
import com.apollographql.apollo.api.OperationName
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * As a data class, its equality and hashing cover all ten constructor values, including the
 * offerTags Input wrapper. offerTags defaults to Input.absent(), which keeps it out of the
 * variable map. amount is a Double because the query declares it as Float!.
 */
data class BnplAutoDebitPayMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent(),
  val base64Request: String,
  val checksum: String
) : Mutation<BnplAutoDebitPayMutation.Data, BnplAutoDebitPayMutation.Data, Variables> {
  /**
   * Returns the opaque id from the companion, which Apollo can send in place of the query text
   * when persisted queries are used.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so the parsed value
   * passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Variables = variables

  /**
   * A new mapper is created on every call; the response parser uses it to turn the reply into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      BnplAutoDebitPayMutationResponseFieldMapperInlinedInvokeClosure()

  @Transient
  private val variables: Variables = object : Variables() {
    // Builds a fresh insertion-ordered map on every call, so keys come out in the order of the
    // puts below. Required values are always present. Input.optional(null) would put an explicit
    // null under offerTags, while the default absent() leaves the key out.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("bnplName", bnplName)
      put("amount", amount)
      put("orderNumber", orderNumber)
      put("postPaymentUrl", postPaymentUrl)
      // offerTags is only sent when it was explicitly given
      if (offerTags.defined) {
      put("offerTags", offerTags.value)
      }
      put("base64Request", base64Request)
      put("checksum", checksum)
    }

    // The marshaller that writes the variables into the request is a separate class handed the
    // enclosing mutation, not this map.
    override fun marshaller(): InputFieldMarshaller =
        BnplAutoDebitPayMutationVariablesMarshallerInlinedInvokeClosure1x1(this@BnplAutoDebitPayMutation)
  }

  /**
   * All four parse overloads end here. For example, parse(byteString) calls parse(byteString,
   * DEFAULT), which wraps the bytes in a new Buffer and calls this method, and
   * SimpleOperationResponseParser then reads the JSON reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms pass autoPersistQueries = false and withQueryDocument = true, so the body
   * carries the full minified query text rather than only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode or leave out the query text; the other two
   * overloads fix these flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The data returned by the GraphQL mutation
   */
  class Data(
    val bnplAutoDebitPay: BnplAutoDebitPay
  ) : Operation.Data {
    // Writes the single child object under the field at index 0, the same entry invoke reads, so
    // both must keep pointing at one field.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], bnplAutoDebitPay.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.bnplAutoDebitPay == other.bnplAutoDebitPay
    }

    // Consistent with equals, which compares only bnplAutoDebitPay.
    override fun hashCode(): Int = bnplAutoDebitPay.hashCode()

    override fun toString(): String = "Data(bnplAutoDebitPay=$bnplAutoDebitPay)"

    companion object {
      /**
       * Every argument of the call maps to a variable of the same name, so the server takes the
       * values from the variable map instead of having them inlined. The false marks the field as
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplAutoDebitPay", "bnplAutoDebitPay", mapOf<String, Any?>(
          "merchantKey" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "merchantKey"
          ), 
          "accountKey" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "accountKey"
          ), 
          "customer" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "customer"
          ), 
          "bnplName" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "bnplName"
          ), 
          "checksum" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "checksum"
          ), 
          "base64Request" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "base64Request"
          ), 
          "amount" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "amount"
          ), 
          "orderNumber" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "orderNumber"
          ), 
          "postPaymentUrl" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "postPaymentUrl"
          ), 
          "offerTags" to mapOf<String, Any?>(
            "kind" to "Variable", 
          "variableName" to "offerTags"
          )), false, null)
      )

      /**
       * Reads the object through the nested reader closure and asserts it with !!. A reply whose
       * bnplAutoDebitPay is null therefore throws NullPointerException instead of producing Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val bnplAutoDebitPay = readObject<BnplAutoDebitPay>(RESPONSE_FIELDS[0],
            BnplAutoDebitPayMutationDataCompanionInvokeBnplAutoDebitPayClosure1x1)!!
        Data(
          bnplAutoDebitPay = bnplAutoDebitPay
        )
      }
    }
  }

  /**
   * Wraps the call's result. paymentResult is nullable, and the marshaller's safe call writes null
   * for it in that case.
   */
  class BnplAutoDebitPay(
    val __typename: String,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], paymentResult?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BnplAutoDebitPay) return false
      return this.__typename == other.__typename &&
          this.paymentResult == other.paymentResult
    }

    /**
     * Uses a 31-multiplier hash in which a null paymentResult adds 0. With a typename hash h and
     * no paymentResult, the result is 31 * h.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (paymentResult?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "BnplAutoDebitPay(__typename=$__typename, paymentResult=$paymentResult)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
      )

      /**
       * __typename is required by its ResponseField and asserted with !!, while a missing
       * paymentResult is kept as null.
       */
      operator fun invoke(reader: ResponseReader): BnplAutoDebitPay = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val paymentResult = readObject<PaymentResult>(RESPONSE_FIELDS[1],
            BnplAutoDebitPayMutationBnplAutoDebitPayCompanionInvokePaymentResultClosure1x1)
        BnplAutoDebitPay(
          __typename = __typename,
          paymentResult = paymentResult
        )
      }
    }
  }

  /**
   * Every field except __typename is nullable, matching the optional ResponseFields below, so a
   * reply may carry null for any of them.
   */
  class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
  ) {
    /**
     * Writes the ten fields by index in the order RESPONSE_FIELDS declares them. The typed writer
     * at each index, such as writeInt or writeDouble, must match that ResponseField's kind.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], status)
      it.writeString(RESPONSE_FIELDS[2], statusName)
      it.writeString(RESPONSE_FIELDS[3], orderId)
      it.writeDouble(RESPONSE_FIELDS[4], amount)
      it.writeString(RESPONSE_FIELDS[5], transactionId)
      it.writeInt(RESPONSE_FIELDS[6], subStatus)
      it.writeString(RESPONSE_FIELDS[7], subStatusName)
      it.writeString(RESPONSE_FIELDS[8], paymentMode)
      it.writeString(RESPONSE_FIELDS[9], currency)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentResult) return false
      return this.__typename == other.__typename &&
          this.status == other.status &&
          this.statusName == other.statusName &&
          this.orderId == other.orderId &&
          this.amount == other.amount &&
          this.transactionId == other.transactionId &&
          this.subStatus == other.subStatus &&
          this.subStatusName == other.subStatusName &&
          this.paymentMode == other.paymentMode &&
          this.currency == other.currency
    }

    /**
     * Folds the ten fields in declaration order, with 0 for each null. Reordering these lines
     * changes hash values but not equality.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (statusName?.hashCode() ?: 0)
      result = 31 * result + (orderId?.hashCode() ?: 0)
      result = 31 * result + (amount?.hashCode() ?: 0)
      result = 31 * result + (transactionId?.hashCode() ?: 0)
      result = 31 * result + (subStatus?.hashCode() ?: 0)
      result = 31 * result + (subStatusName?.hashCode() ?: 0)
      result = 31 * result + (paymentMode?.hashCode() ?: 0)
      result = 31 * result + (currency?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PaymentResult(__typename=$__typename, status=$status, statusName=$statusName, orderId=$orderId, amount=$amount, transactionId=$transactionId, subStatus=$subStatus, subStatusName=$subStatusName, paymentMode=$paymentMode, currency=$currency)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("status", "status", null, true, null),
          ResponseField.forString("statusName", "statusName", null, true, null),
          ResponseField.forString("orderId", "orderId", null, true, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("transactionId", "transactionId", null, true, null),
          ResponseField.forInt("subStatus", "subStatus", null, true, null),
          ResponseField.forString("subStatusName", "subStatusName", null, true, null),
          ResponseField.forString("paymentMode", "paymentMode", null, true, null),
          ResponseField.forString("currency", "currency", null, true, null)
      )

      /**
       * Reads each field by its index. Only __typename is asserted non-null, so a null status
       * yields a PaymentResult whose status is null rather than an error.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readInt(RESPONSE_FIELDS[1])
        val statusName = readString(RESPONSE_FIELDS[2])
        val orderId = readString(RESPONSE_FIELDS[3])
        val amount = readDouble(RESPONSE_FIELDS[4])
        val transactionId = readString(RESPONSE_FIELDS[5])
        val subStatus = readInt(RESPONSE_FIELDS[6])
        val subStatusName = readString(RESPONSE_FIELDS[7])
        val paymentMode = readString(RESPONSE_FIELDS[8])
        val currency = readString(RESPONSE_FIELDS[9])
        PaymentResult(
          __typename = __typename,
          status = status,
          statusName = statusName,
          orderId = orderId,
          amount = amount,
          transactionId = transactionId,
          subStatus = subStatus,
          subStatusName = subStatusName,
          paymentMode = paymentMode,
          currency = currency
        )
      }
    }
  }

  companion object {
    /**
     * Opaque identifier returned by operationId(); it stands for this exact query document when
     * requests are sent by id.
     */
    const val OPERATION_ID: String =
        "b1b5e7aa3f27264b2b44c45fc66d09a1763363c3c4a77bef228fbd71c6f37415"

    /**
     * The dollar signs are escaped so Kotlin does not treat $merchantKey and the rest as string
     * templates. The text is minified once, when the companion initialises, and that compact form
     * is what queryDocument() returns and the request body carries.
     */
    internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation bnplAutoDebitPay(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$orderNumber: String!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!], \$base64Request: String!, \$checksum: String!) {\n" +
        "  bnplAutoDebitPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, amount: \$amount, orderNumber: \$orderNumber, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags) {\n" +
        "    __typename\n" +
        "    paymentResult {\n" +
        "      __typename\n" +
        "      status\n" +
        "      statusName\n" +
        "      orderId\n" +
        "      amount\n" +
        "      transactionId\n" +
        "      subStatus\n" +
        "      subStatusName\n" +
        "      paymentMode\n" +
        "      currency\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Its name matches the operation name declared in QUERY_DOCUMENT.
     */
    internal val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplAutoDebitPay"
    }
  }
}
