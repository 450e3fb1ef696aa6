/*
 * Sends one GraphQL mutation that passes eight caller-supplied values, plus a fixed version
 * argument of V2, to the linkAmazonpayWallet field, and reads back that field's __typename and
 * nullable balance. The outer class implements Apollo's Mutation contract. Its variables object
 * turns the constructor properties into a value map and an input marshaller, and
 * composeRequestBody hands the operation to OperationRequestBodyComposer. The parse overloads feed
 * a response through SimpleOperationResponseParser, which calls responseFieldMapper to build Data.
 * Data and LinkAmazonpayWallet each keep a RESPONSE_FIELDS table that the reader and marshaller
 * index by position, so the table order and the read and write order must stay aligned.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * The variables property is not a constructor parameter, so equals, hashCode and toString depend
 * only on the eight input values; two instances built from the same values compare equal.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
data class LinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val authCode: String,
  val codeVerifier: String,
  val redirectUri: String
) : Mutation<LinkAmazonpayWalletMutation.Data, LinkAmazonpayWalletMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call, and that mapper only delegates to Data.invoke, which is
   * where response reading starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The other three parse overloads all end here: ByteString input is first written into an okio
   * Buffer, and the forms without an adapters argument pass ScalarTypeAdapters.DEFAULT.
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
   * Both short forms pass autoPersistQueries = false and withQueryDocument = true, so the body
   * carries the full minified QUERY_DOCUMENT rather than only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Both type parameters of Mutation are Data, so no conversion is needed; null passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. The keys must match the $-variable names declared in
    // QUERY_DOCUMENT, and customer is stored as the Customer object itself, not flattened.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("base64Request", base64Request)
      put("checksum", checksum)
      put("authCode", authCode)
      put("codeVerifier", codeVerifier)
      put("redirectUri", redirectUri)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      // Of the eight inputs, only customer is written as a nested input object through its own
      // marshaller; the other seven are plain strings.
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("authCode", authCode)
      writer.writeString("codeVerifier", codeVerifier)
      writer.writeString("redirectUri", redirectUri)
    }
  }

  /**
   * Response root; it holds the single non-null linkAmazonpayWallet result.
   */
  class Data(
    val linkAmazonpayWallet: LinkAmazonpayWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], linkAmazonpayWallet.marshaller())
      }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (linkAmazonpayWallet != other.linkAmazonpayWallet) return false
        return true
    }

    override fun hashCode(): Int = linkAmazonpayWallet.hashCode()

    override fun toString(): String =
        "Data(linkAmazonpayWallet=$linkAmazonpayWallet)"

    companion object {
      /**
       * Has one entry, the linkAmazonpayWallet object field. Its argument map binds each argument
       * to the operation variable of the same name and fixes version to the literal V2, and the
       * false flag marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS =
          arrayOf(ResponseField.forObject("linkAmazonpayWallet", "linkAmazonpayWallet", mapOf(Pair("merchantKey",
              mapOf(Pair("kind", "Variable"), Pair("variableName", "merchantKey"))), Pair("accountKey",
              mapOf(Pair("kind", "Variable"), Pair("variableName", "accountKey"))), Pair("customer",
              mapOf(Pair("kind", "Variable"), Pair("variableName", "customer"))), Pair("base64Request",
              mapOf(Pair("kind", "Variable"), Pair("variableName", "base64Request"))),
              Pair("checksum", mapOf(Pair("kind", "Variable"), Pair("variableName",
              "checksum"))), Pair("authCode", mapOf(Pair("kind", "Variable"),
              Pair("variableName", "authCode"))), Pair("codeVerifier", mapOf(Pair("kind",
              "Variable"), Pair("variableName", "codeVerifier"))), Pair("redirectUri",
              mapOf(Pair("kind", "Variable"), Pair("variableName", "redirectUri"))),
              Pair("version", "V2")), false, null))

      /**
       * Reads field 0 through LinkAmazonpayWallet.invoke; if the response holds null there, the !!
       * below throws a NullPointerException instead of producing Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val linkAmazonpayWallet = readObject<LinkAmazonpayWallet>(RESPONSE_FIELDS[0]) { reader ->
          LinkAmazonpayWallet.invoke(reader)
        }
        Data(
          linkAmazonpayWallet = linkAmazonpayWallet!!
        )
      }
    }
  }

  /**
   * Selected fields of the mutation result: __typename is required and balance may be null.
   */
  class LinkAmazonpayWallet(
    val __typename: String,
    val balance: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null balance is written out as null, not as zero.
        writer.writeDouble(RESPONSE_FIELDS[1], balance)
      }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkAmazonpayWallet) return false
        if (__typename != other.__typename) return false
        if (balance != other.balance) return false
        return true
    }

    /**
     * Combines the fields with the multiplier 31, and a null balance contributes 0, so such an
     * instance hashes to 31 × __typename.hashCode().
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (balance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LinkAmazonpayWallet(__typename=$__typename, balance=$balance)"

    companion object {
      /**
       * Index 0 is __typename and index 1 is balance, the same order used by invoke and
       * marshaller; the true flag marks balance as nullable.
       */
      private val RESPONSE_FIELDS =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("balance", "balance", null, true, null))

      /**
       * __typename is forced with !!, so a missing type name throws; balance is taken as read and
       * may be null.
       */
      operator fun invoke(reader: ResponseReader): LinkAmazonpayWallet = reader.run {
        LinkAmazonpayWallet(
          __typename = readString(RESPONSE_FIELDS[0])!!,
        balance = readDouble(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); the request body composer can send it when
     * persisted queries are requested.
     */
    const val OPERATION_ID: String =
        "47ea7a001bc5b7612153284d1d45e044b0f0edf4e9faba506b9cad93ac33d0a3"

    /**
     * trimMargin strips the leading | margins, and each ${'$'} yields a literal $ in a variable
     * name; the minifier then collapses the whitespace before the text is stored.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation LinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}authCode: String!, ${'$'}codeVerifier: String!, ${'$'}redirectUri: String!) {
        |  linkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, authCode: ${'$'}authCode, codeVerifier: ${'$'}codeVerifier, redirectUri: ${'$'}redirectUri, version: V2) {
        |    __typename
        |    balance
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name declared as "mutation LinkAmazonpayWallet" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LinkAmazonpayWallet"
    }
  }
}
