/*
 * Builds and reads one GraphQL mutation, unlinkWallet, which sends six input values and reads back
 * a result holding __typename and message. For requests, composeRequestBody passes this object to
 * OperationRequestBodyComposer, which takes the query text, the operation id and the variables
 * object's marshaller. For responses, each parse overload ends in SimpleOperationResponseParser,
 * which calls responseFieldMapper, then Data.invoke and then UnlinkWallet.invoke. The marshallers
 * on Data and UnlinkWallet write the same fields back in RESPONSE_FIELDS order, so each
 * RESPONSE_FIELDS array must line up with both its reader and its writer.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class UnlinkWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet
) : Mutation<UnlinkWalletMutation.Data, UnlinkWalletMutation.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor properties; marking it transient keeps Java
   * serialization from writing this anonymous object's field.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call builds a new map holding the raw objects, so customer stays a Customer and
    // walletName stays a Wallet enum value rather than its string form.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("base64Request", base64Request)
      put("checksum", checksum)
      put("walletName", walletName)
    }

    // Writes the JSON variables: customer is nested through its own marshaller, and walletName is
    // sent as its rawValue string, which must match a value of the server's Wallet enum.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("walletName", walletName.rawValue)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper with a reader positioned on the response data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh Buffer so that it can go through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false and true mean the body is built without automatic persisted queries and with
   * the full query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags to the composer unchanged, so the caller decides whether the body
   * carries the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped data type, so wrapping just returns the same
   * value, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val unlinkWallet: UnlinkWallet) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeObject(RESPONSE_FIELDS[0], unlinkWallet.marshaller())
    }

    companion object {
      /**
       * The single field's arguments mirror the document: each entry is a variable reference map
       * naming a declared variable, while version is the literal V2 written inline in the query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              responseName = "unlinkWallet",
              fieldName = "unlinkWallet",
              arguments = mapOf<String, Any>(
                  "merchantKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "merchantKey"
                  ),
                  "accountKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "accountKey"
                  ),
                  "customer" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "customer"
                  ),
                  "checksum" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "checksum"
                  ),
                  "base64Request" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "base64Request"
                  ),
                  "walletName" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "walletName"
                  ),
                  "version" to "V2"
              ),
              optional = false,
              conditions = null
          )
      )

      /**
       * readObject can return null; the !! turns a null unlinkWallet into a NullPointerException,
       * matching optional = false.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          UnlinkWallet(reader)
        }!!)
      }
    }
  }

  data class UnlinkWallet(val __typename: String, val message: String) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is message; the marshaller and invoke both depend on
       * these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          ResponseField.forString(
              responseName = "message",
              fieldName = "message",
              arguments = null,
              optional = false,
              conditions = null
          )
      )

      operator fun invoke(reader: ResponseReader): UnlinkWallet {
        // Both fields are non-optional, so a missing or null value throws a NullPointerException
        // here instead of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        return UnlinkWallet(__typename, message)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "51ac040c5090cf8ff6b5f0046cd37a01b3e985a5b96adb1fd3e19e3aff0441b1"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin strips everything up
     * to and including each leading bar before the text is minified.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UnlinkWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}walletName: Wallet!) {
      |  unlinkWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, version: V2) {
      |    __typename
      |    message
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name UnlinkWallet must match the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnlinkWallet"
    }
  }
}
