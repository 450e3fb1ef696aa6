/*
 * Defines a GraphQL query, built on Apollo's runtime API, that fetches the net-banking banks for a
 * merchant, account and customer and maps the JSON reply onto typed Kotlin objects. The
 * constructor values become the operation variables, which Apollo's request composer serializes
 * alongside the minified query document when a request body is built. Replies go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data holds
 * NetbankingBank entries, each with an optional nested Artwork. Each nested type pairs a
 * RESPONSE_FIELDS array with a reader-based invoke and a marshaller that writes the same fields
 * back in the same index order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankType
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Input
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

/**
 * The Input.absent() defaults leave bankType and base64Request out of the variables map entirely
 * rather than sending them as null.
 */
data class GetNetBakingBanksQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val bankType: Input<BankType> = Input.absent(),
  val checksum: String,
  val base64Request: Input<String> = Input.absent()
) : Query<GetNetBakingBanksQuery.Data, GetNetBakingBanksQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Keys must match the $-variable names in QUERY_DOCUMENT. For example, with bankType absent
      // and base64Request set to "x", the map has merchantKey, accountKey, customerId, checksum
      // and base64Request, but no bankType key.
      val result: MutableMap<String, Any?> = mutableMapOf()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      // Optional inputs are only sent when they were explicitly set
      if (bankType.defined) {
        result["bankType"] = bankType.value
      }
      result["checksum"] = checksum
      if (base64Request.defined) {
        result["base64Request"] = base64Request.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Passes the outer query, not this Variables object, to
      // GetNetBakingBanksQueryVariablesMarshallerInlinedInvokeClosure1x1.
      return GetNetBakingBanksQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetNetBakingBanksQuery)
    }
  }

  /**
   * Returns a fixed identifier that stays the same whatever the variable values are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped result type, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper is created on every call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetNetBakingBanksQueryResponseFieldMapperInlinedInvokeClosure()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other parse overloads all end here: a ByteString is first written into an okio Buffer, and
   * missing adapters default to ScalarTypeAdapters.DEFAULT. Read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false, true means no automatic persisted-query mode and the full query text included
   * in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers pick both flags, such as sending only the operation id without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The nullable properties correspond to the fields flagged optional in RESPONSE_FIELDS: artwork,
   * errorMessage, isAvailable and promotionText.
   */
  data class NetbankingBank(
    val __typename: String,
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  ) {
    // Writes the fields in RESPONSE_FIELDS index order; bankType is written as its rawValue
    // string, and a null artwork writes a null object.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name)
        it.writeString(RESPONSE_FIELDS[2], code)
        it.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
        it.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
        it.writeString(RESPONSE_FIELDS[5], errorMessage)
        it.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
        it.writeString(RESPONSE_FIELDS[7], promotionText)
      }
    }

    companion object {
      /**
       * The fourth argument of each ResponseField is its optional flag, so the first four entries
       * are required and the rest may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false,
            null),
        ResponseField.forEnum("bankType", "bankType", null, false, null),
        ResponseField.forObject("artwork", "artwork", null, true, null),
        ResponseField.forString("errorMessage", "errorMessage", null, true, null),
        ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
        ResponseField.forString("promotionText", "promotionText", null, true, null)
      )

      /**
       * A missing required field makes !! throw NullPointerException. The bankType string is
       * converted through BankType.safeValueOf rather than a plain enum lookup.
       */
      operator fun invoke(reader: ResponseReader): NetbankingBank = reader.run {
        NetbankingBank(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!
          , readString(RESPONSE_FIELDS[2])!!, BankType.safeValueOf(readString(RESPONSE_FIELDS[3])!!),
          readObject<Artwork>(RESPONSE_FIELDS[4],
              GetNetBakingBanksQueryNetbankingBankCompanionInvokeArtworkClosure1x1),
          readString(RESPONSE_FIELDS[5]), readBoolean(RESPONSE_FIELDS[6]),
          readString(RESPONSE_FIELDS[7]))
      }
    }
  }

  data class Data(
    val netbankingBanks: List<NetbankingBank>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // The element writer is GetNetBakingBanksQueryDataMarshallerClosure1x1; the list itself is
        // never null here.
        it.writeList(RESPONSE_FIELDS[0], netbankingBanks,
            GetNetBakingBanksQueryDataMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * Each argument refers to a query variable by name, except version, which is the fixed
       * literal "V2", matching QUERY_DOCUMENT. base64Request and bankType appear here even when
       * their Input is absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("netbankingBanks", "netbankingBanks",
            mapOf<String, Any>(
            "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to
            mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "accountKey"), "customerId" to
            mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "customerId"), "checksum" to
            mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "checksum"), "base64Request" to
            mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "base64Request"), "bankType" to
            mapOf<String, Any>(
            "kind" to "Variable", "variableName" to "bankType"), "version" to "V2"), false, null))

      /**
       * If the list is null, the outer !! throws; if any element is null, it!! throws. A
       * successful read therefore always yields a non-null list of non-null banks.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(readList<NetbankingBank>(RESPONSE_FIELDS[0],
            GetNetBakingBanksQueryDataCompanionInvokeNetbankingBanksClosure1x1)!!.map { it!! })
      }
    }
  }

  data class Artwork(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, so a missing src or __typename throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        Artwork(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2472eb1c14573e7e58d4e9f1379bf99b1572755fa02bcffa5e15d0dc7cf0efea"

    /**
     * The document is minified once, when the companion is initialized. Inside the raw string,
     * ${'$'} produces a literal dollar sign, and trimMargin strips everything up to each leading
     * |.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query getNetBakingBanks(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}bankType: BankType, ${'$'}checksum: String!, ${'$'}base64Request: String) {
        |  netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: ${'$'}bankType, version: V2) {
        |    __typename
        |    name
        |    code
        |    bankType
        |    artwork {
        |      __typename
        |      src
        |    }
        |    errorMessage
        |    isAvailable
        |    promotionText
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getNetBakingBanks"
    }
  }
}
