/*
 * Defines one GraphQL mutation for the Apollo client that asks the server to send a one-time
 * passcode for a wallet and reads back a status and a validation token. The seven constructor
 * values are the input variables: variables() exposes them as a map and as a marshaller that
 * writes them into the request body. composeRequestBody sends them together with QUERY_DOCUMENT
 * and OPERATION_ID. Each parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper, then Data.invoke and then WalletOtpSend.invoke to build the result. The
 * field and argument names in QUERY_DOCUMENT and in both RESPONSE_FIELDS arrays must stay in step
 * with one another.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class WalletSendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val deviceId: String,
  val walletName: Wallet
) : Mutation<WalletSendOtpMutation.Data, WalletSendOtpMutation.Data, Operation.Variables> {
  /**
   * Transient so Java serialization skips this anonymous object. It reads the outer val properties
   * whenever it is called and stores no copies of them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf(
        "merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "base64Request" to base64Request,
        "checksum" to checksum,
        "deviceId" to deviceId,
        "walletName" to walletName
      )

    // Each key must match a $ variable name in QUERY_DOCUMENT. customer is written as a nested
    // object through its own marshaller, and walletName is sent as its rawValue string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer -> writer.run {
          writeString("merchantKey", merchantKey)
          writeString("accountKey", accountKey)
          writeObject("customer", customer.marshaller())
          writeString("base64Request", base64Request)
          writeString("checksum", checksum)
          writeString("deviceId", deviceId)
          writeString("walletName", walletName.rawValue)
        } }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }

  /**
   * The ByteString and default-adapter overloads below all funnel into this one. A ByteString is
   * first copied into a Buffer so it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  class Data(
    val walletOtpSend: WalletOtpSend
  ) : Operation.Data {
    // Writes the nested result back out under the single field defined in RESPONSE_FIELDS.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.walletOtpSend.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (walletOtpSend != other.walletOtpSend) return false
      return true
    }

    override fun hashCode(): Int = walletOtpSend.hashCode()

    override fun toString() = StringBuilder("Data(")
          .append("walletOtpSend=$walletOtpSend")
          .append(")")
          .toString()

    companion object {
      // Each argument points to the operation variable of the same name, except version, which is
      // the literal V2 as in the query text. The false marks the field as non-optional.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletOtpSend", "walletOtpSend",
          mapOf<String, Any>(
            "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
            "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
            "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
            "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"),
            "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
            "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
            "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"),
            "version" to "V2"
          ), false, null)
        )

      // If readObject returns null because the field is absent or null, the !! throws
      // NullPointerException. So every Data built here has a non-null walletOtpSend.
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          walletOtpSend = reader.readObject<WalletOtpSend>(RESPONSE_FIELDS[0]) { reader ->
            WalletOtpSend(reader)
          }!!
        )
      }
    }
  }

  /**
   * Holds the mutation result: the GraphQL type name, a status string and the token named
   * validateToken. All three are non-null.
   */
  class WalletOtpSend(
    val __typename: String,
    val status: String,
    val validateToken: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WalletOtpSend) return false
      if (__typename != other.__typename) return false
      if (status != other.status) return false
      if (validateToken != other.validateToken) return false
      return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual 31 multiplier, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + validateToken.hashCode()
      return result
    }

    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS below: index 0 is __typename, 1
     * is status and 2 is validateToken.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@WalletOtpSend.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@WalletOtpSend.status)
        writer.writeString(RESPONSE_FIELDS[2], this@WalletOtpSend.validateToken)
      }

    override fun toString() = StringBuilder("WalletOtpSend(")
          .append("__typename=$__typename, ")
          .append("status=$status, ")
          .append("validateToken=$validateToken")
          .append(")")
          .toString()

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, false, null),
          ResponseField.forString("validateToken", "validateToken", null, false, null)
        )

      // A missing or null value for any of the three fields makes its !! throw
      // NullPointerException.
      operator fun invoke(reader: ResponseReader): WalletOtpSend {
        return WalletOtpSend(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])!!,
          validateToken = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() to identify this operation to Apollo. Editing QUERY_DOCUMENT
     * without updating it would leave the two out of step.
     */
    const val OPERATION_ID: String =
        "72154770eb9a067da3a18b3629f109d7fdd34c0da9d6e0edd29f4a10003b9b18"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. trimMargin strips the leading bars before the minifier compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation WalletSendOtpMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}deviceId: String!, ${'$'}walletName: Wallet!) {
          |  walletOtpSend(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, version: V2) {
          |    __typename
          |    status
          |    validateToken
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(), and it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "WalletSendOtpMutation"
    }
  }
}
