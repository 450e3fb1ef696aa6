/*
 * Defines a GraphQL query that sends three string variables (id, eventType, device) and reads back
 * an appflyer object whose optional install child carries campaign, content, medium and source
 * strings. The response is parsed through the responseFieldMapper, which builds Data, then
 * Appflyer, then Install from a ResponseReader. Each level reads and writes its fields by index
 * into its own RESPONSE_FIELDS array. The request body is composed from the query document and the
 * variables' marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.ByteString
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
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
 * All three constructor values are non-null, matching the String! declarations in QUERY_DOCUMENT,
 * so no variable is ever sent as null.
 */
data class FetchAppsFlyerDataQuery(val id: String, val eventType: String, val device: String) :
    Query<FetchAppsFlyerDataQuery.Data, FetchAppsFlyerDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, so the map always lists id, eventType, device in that
    // sequence; the values are read from the query each time valueMap is called.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["id"] = this@FetchAppsFlyerDataQuery.id
      this["eventType"] = this@FetchAppsFlyerDataQuery.eventType
      this["device"] = this@FetchAppsFlyerDataQuery.device
    }

    // The marshaller is handed the enclosing query instance rather than this Variables object.
    override fun marshaller(): InputFieldMarshaller =
        FetchAppsFlyerDataQueryVariablesMarshallerInlinedInvokeClosure1x1(this@FetchAppsFlyerDataQuery)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      FetchAppsFlyerDataQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Both ByteString overloads wrap the bytes in a Buffer and end here; the no-adapter overloads
   * fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags here are autoPersistQueries = false and withQueryDocument = true, so the full query
   * text is sent; only the three-argument overload lets a caller change them.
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

  /**
   * Data is both the raw and the wrapped type, so the value is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val appflyer: Appflyer?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], appflyer?.marshaller())
    }

    companion object {
      /**
       * The three argument maps bind each appflyer argument to the query variable of the same
       * name; the true flag marks the field as optional, so it may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "appflyer", "appflyer",
              mapOf(
                  "device" to mapOf("kind" to "Variable", "variableName" to "device"),
                  "eventType" to mapOf("kind" to "Variable", "variableName" to "eventType"),
                  "id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // Reads only index 0; a null appflyer in the response gives Data(appflyer = null).
        return Data(appflyer = reader.readObject(RESPONSE_FIELDS[0],
            FetchAppsFlyerDataQueryDataCompanionInvokeAppflyerClosure1x1))
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  data class Appflyer(val __typename: String = "DeviceEventData", val install: Install?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], install?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("install", "install", null, true, null))

      /**
       * The !! means a response without __typename throws NullPointerException, whereas a missing
       * install just yields null.
       */
      operator fun invoke(reader: ResponseReader): Appflyer = Appflyer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          install = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Install.invoke(reader) })

      fun Mapper(): ResponseFieldMapper<Appflyer> = ResponseFieldMapper.invoke {
        Appflyer.invoke(it)
      }
    }
  }

  data class Install(val __typename: String = "Install", val campaign: String?,
      val content: String?, val medium: String?, val source: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], campaign)
      writer.writeString(RESPONSE_FIELDS[2], content)
      writer.writeString(RESPONSE_FIELDS[3], medium)
      writer.writeString(RESPONSE_FIELDS[4], source)
    }

    companion object {
      /**
       * Indices 0 to 4 are used positionally by both marshaller and invoke, so reordering this
       * array requires changing both to keep the fields aligned.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("campaign", "campaign", null, true, null),
          ResponseField.forString("content", "content", null, true, null),
          ResponseField.forString("medium", "medium", null, true, null),
          ResponseField.forString("source", "source", null, true, null))

      /**
       * Only __typename is required; each of the four strings may come back null independently.
       */
      operator fun invoke(reader: ResponseReader): Install = Install(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          campaign = reader.readString(RESPONSE_FIELDS[1]),
          content = reader.readString(RESPONSE_FIELDS[2]), medium = reader.readString(
          RESPONSE_FIELDS[3]), source = reader.readString(RESPONSE_FIELDS[4]))

      fun Mapper(): ResponseFieldMapper<Install> = FetchAppsFlyerDataQueryInstallCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * Returned by operationId() as a fixed identifier for this operation.
     */
    const val OPERATION_ID: String = "9a0f8b1e1acfb9abe60916b94eb62027834eb935b5b759e143ced71c9a70a733"

    /**
     * The \$ escapes keep the GraphQL variable names literal instead of Kotlin string templates.
     * Minification runs once, when the companion object is initialized. The selection set must
     * stay in step with the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FetchAppsFlyerData(\$id: String!, \$eventType: String!, \$device:String!) {\n" +
        "  appflyer(device : \$device, eventType : \$eventType, id: \$id) {\n" +
        "    __typename\n" +
        "    install {\n" +
        "      __typename\n" +
        "      campaign\n" +
        "      content\n" +
        "      medium\n" +
        "      source\n" +
        "    }\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "FetchAppsFlyerData"
    }
  }
}
