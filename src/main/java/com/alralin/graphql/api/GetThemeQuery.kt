/*
 * Builds and interprets one GraphQL query that fetches a theme record, with an optional logo and
 * several nullable display strings, for the Apollo client runtime. A GetThemeQuery instance
 * carries the five variables. Apollo asks it for the operation id, the minified document and the
 * variable map to compose the request body, then calls parse, which passes the response to
 * SimpleOperationResponseParser together with this query's responseFieldMapper. Data, Theme and
 * Logo each pair a companion invoke, which reads fields from a ResponseReader, with a marshaller
 * that writes them back. Both index the same private RESPONSE_FIELDS array, so positions in that
 * array must match the read and write code.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Data-class equality and hashing cover only these five constructor values, so two queries with
 * the same variables compare equal. base64Request defaults to absent, which leaves the variable
 * out of the request rather than sending null.
 */
data class GetThemeQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val base64Request: Input<String> = Input.absent(),
  val checksum: String
) : Query<GetThemeQuery.Data, GetThemeQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The anonymous object reads the outer query's properties on
   * each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new map on every call, and each key must match a $-variable declared in
      // QUERY_DOCUMENT. For example, with base64Request absent the map holds four entries and no
      // base64Request key at all.
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("merchantKey", this@GetThemeQuery.merchantKey)

          put("accountKey", this@GetThemeQuery.accountKey)

          put("customerId", this@GetThemeQuery.customerId)

          // Only a defined Input is added, so Input.absent() omits the key, while a defined Input
          // holding null sends an explicit null.
          if (this@GetThemeQuery.base64Request.defined) {
            put("base64Request", this@GetThemeQuery.base64Request.value)
          }

          put("checksum", this@GetThemeQuery.checksum)

      }


      // Writing these same variables into the request JSON is delegated to this marshaller, which
      // is built from the whole query.
      override fun marshaller(): InputFieldMarshaller =
          GetThemeQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetThemeQuery)
  }

  /**
   * Returns the companion constant, which Apollo uses when a request body is composed with
   * autoPersistQueries.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed type and the returned type, so the parsed value passes through
   * unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The response parser uses this mapper to turn the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetThemeQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Every other parse overload ends here, and read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Okio Buffer so that the stream-based overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next use ScalarTypeAdapters.DEFAULT, because this query declares only
   * String variables and string or object fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never requests an automatic persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
     autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose both flags; with withQueryDocument false, the body omits the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the response; theme is null whenever the server returns null for it, because the field
   * is declared optional.
   */
  data class Data(
    val theme: Theme?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], this@Data.theme?.marshaller())
    }

    companion object {
      /**
       * Each theme argument is bound by name to the query variable of the same name, except
       * version, which is the literal V2 also written into QUERY_DOCUMENT. The true flag marks
       * theme as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("theme", "theme",
          mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
          "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
          "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
          "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
          "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
          "version" to "V2"), true, null))

      /**
       * readObject yields null when the response holds null for theme; otherwise it builds a Theme
       * from the nested object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val theme = readObject<Theme>(RESPONSE_FIELDS[0],
            GetThemeQueryDataCompanionInvokeThemeClosure1x1)
          Data(
        theme = theme
        )
      }
    }
  }

  /**
   * Colors and brand name arrive as plain strings and are not parsed here. Any of them may be
   * null; only __typename is required.
   */
  data class Theme(
    val __typename: String,
    val logo: Logo?,
    val headerColor: String?,
    val headerTextColor: String?,
    val brandName: String?,
    val buttonPrimaryColor: String?,
    val buttonPrimaryTextColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Theme.__typename)
        it.writeObject(RESPONSE_FIELDS[1], this@Theme.logo?.marshaller())
        it.writeString(RESPONSE_FIELDS[2], this@Theme.headerColor)
        it.writeString(RESPONSE_FIELDS[3], this@Theme.headerTextColor)
        it.writeString(RESPONSE_FIELDS[4], this@Theme.brandName)
        it.writeString(RESPONSE_FIELDS[5], this@Theme.buttonPrimaryColor)
        it.writeString(RESPONSE_FIELDS[6], this@Theme.buttonPrimaryTextColor)
    }

    companion object {
      /**
       * The false flag marks __typename as required, while the other six fields are optional.
       * Indices 0 to 6 are shared by invoke and marshaller, so adding or reordering a field means
       * updating both.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("logo", "logo", null, true, null),
          ResponseField.forString("headerColor", "headerColor", null, true, null),
          ResponseField.forString("headerTextColor", "headerTextColor", null, true, null),
          ResponseField.forString("brandName", "brandName", null, true, null),
          ResponseField.forString("buttonPrimaryColor", "buttonPrimaryColor", null, true, null),
          ResponseField.forString("buttonPrimaryTextColor", "buttonPrimaryTextColor", null, true,
          null))

      operator fun invoke(reader: ResponseReader): Theme = reader.run {
        // If __typename is missing or null, the !! throws NullPointerException and parsing of the
        // whole response fails.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val logo = readObject<Logo>(RESPONSE_FIELDS[1],
            GetThemeQueryThemeCompanionInvokeLogoClosure1x1)
        val headerColor = readString(RESPONSE_FIELDS[2])
        val headerTextColor = readString(RESPONSE_FIELDS[3])
        val brandName = readString(RESPONSE_FIELDS[4])
        val buttonPrimaryColor = readString(RESPONSE_FIELDS[5])
        val buttonPrimaryTextColor = readString(RESPONSE_FIELDS[6])
          Theme(
        __typename = __typename,
        logo = logo,
        headerColor = headerColor,
        headerTextColor = headerTextColor,
        brandName = brandName,
        buttonPrimaryColor = buttonPrimaryColor,
        buttonPrimaryTextColor = buttonPrimaryTextColor
        )
      }
    }
  }

  /**
   * Unlike Theme, both fields here are required. A logo object without src therefore fails to
   * parse, while a null logo only leaves Theme.logo null.
   */
  data class Logo(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Logo.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@Logo.src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("src", "src", null, false, null))

      operator fun invoke(reader: ResponseReader): Logo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // src is required just like __typename, so a null value throws here.
        val src = readString(RESPONSE_FIELDS[1])!!
          Logo(
        __typename = __typename,
        src = src
        )
      }
    }
  }

  companion object {
    /**
     * Opaque constant that operationId() returns unchanged.
     */
    const val OPERATION_ID: String =
        "f1f9858c90b585b565e1df8aba3835bfb39c43245a4695844a1aeefe7214733e"

    /**
     * Minified once, when the companion is initialized. The variable declarations must agree with
     * the keys in valueMap and with the argument map in Data.RESPONSE_FIELDS, and ${'$'} produces
     * a literal dollar sign inside the Kotlin string.
     */
    internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getTheme(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}base64Request: String, ${'$'}checksum: String!) {\n  theme(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {\n    __typename\n    logo {\n      __typename\n      src\n    }\n    headerColor\n    headerTextColor\n    brandName\n    buttonPrimaryColor\n    buttonPrimaryTextColor\n  }\n}")

    /**
     * Returned by name(), and it matches the operation name getTheme declared in QUERY_DOCUMENT.
     */
    internal val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "getTheme"
    }
  }
}
