/*
 * Builds the GraphQL query that fetches the report-abuse reasons for one EntityType, and maps the
 * JSON response into typed objects. The entityType argument travels through the variables object
 * into the request body that OperationRequestBodyComposer builds from QUERY_DOCUMENT and
 * OPERATION_ID. On the way back, SimpleOperationResponseParser drives responseFieldMapper, which
 * reads a Data holding a nullable list of ReportAbuseReason. Each nested type keeps a
 * RESPONSE_FIELDS array whose index order must match both its reader and its marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.EntityType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

@Suppress("UNUSED_PARAMETER")
data class GetReportAbuseReasonsQuery(
  val entityType: EntityType
) : Query<GetReportAbuseReasonsQuery.Data, GetReportAbuseReasonsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned unchanged, so the parsed and the exposed data types are the same.
   */
  override fun wrapData(`data`: GetReportAbuseReasonsQuery.Data?): GetReportAbuseReasonsQuery.Data? = data

  /**
   * Transient keeps this anonymous object out of Java serialization of the data class, and it is
   * not part of equals or hashCode because it is not a constructor property.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, so it always holds the current entityType under the same
    // name that QUERY_DOCUMENT declares as $entityType.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["entityType"] = entityType
      return result
    }

    override fun marshaller(): InputFieldMarshaller =
      GetReportAbuseReasonsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetReportAbuseReasonsQuery)
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<GetReportAbuseReasonsQuery.Data> =
    GetReportAbuseReasonsQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The other three parse overloads funnel into this one. They wrap a ByteString in an okio Buffer
   * or supply ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<GetReportAbuseReasonsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<GetReportAbuseReasonsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<GetReportAbuseReasonsQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<GetReportAbuseReasonsQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two shorter overloads pass autoPersistQueries false and withQueryDocument true, so the
   * full query text is always included in the request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val reportAbuseReasons: List<ReportAbuseReason>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // The list is written with the field's single entityType argument, and each element is
            // handled by the marshaller closure.
            writer.writeList(RESPONSE_FIELDS[0], reportAbuseReasons, GetReportAbuseReasonsQueryDataMarshallerClosure1x1)
          }
        }

    companion object {
      /**
       * The argument map marks entityType as a variable reference. Apollo resolves it from
       * variables().valueMap() rather than storing a fixed value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("reportAbuseReasons", "reportAbuseReasons", mapOf<String, Any>("entityType" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "entityType")), true, null)
      )

      /**
       * A null reportAbuseReasons field yields a null list. A non-null list that contains a null
       * element fails in the later map with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): GetReportAbuseReasonsQuery.Data {
        return Data(
          reportAbuseReasons = reader.readList<ReportAbuseReason>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<ReportAbuseReason> { reader ->
              ReportAbuseReason(reader)
            }
          }?.map { it!! }
        )
      }

      /**
       * Wraps invoke so that Apollo's mapper interface can build Data from a reader.
       */
      fun Mapper(): ResponseFieldMapper<GetReportAbuseReasonsQuery.Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "ReportReason", so code that builds one locally need not pass it.
   */
  data class ReportAbuseReason(
    val __typename: String = "ReportReason",
    val reason: String?,
    val id: Int?,
    val entityType: EntityType?,
    val shortDescription: String?,
    val descriptionHeader: String?,
    val descriptionContent: String?
  ) {
    /**
     * Indices 0 to 6 must stay in step with RESPONSE_FIELDS. Swapping two entries would write one
     * value under another field's name.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], reason)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        // The enum is written as its rawValue string, which mirrors the string read that invoke
        // performs.
        writer.writeString(RESPONSE_FIELDS[3], entityType?.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], shortDescription)
        writer.writeString(RESPONSE_FIELDS[5], descriptionHeader)
        writer.writeString(RESPONSE_FIELDS[6], descriptionContent)
      }
    }

    companion object {
      /**
       * Only __typename is declared non-null (false). Every other field accepts a missing or null
       * value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("reason", "reason", null, true, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forEnum("entityType", "entityType", null, true, null),
          ResponseField.forString("shortDescription", "shortDescription", null, true, null),
          ResponseField.forString("descriptionHeader", "descriptionHeader", null, true, null),
          ResponseField.forString("descriptionContent", "descriptionContent", null, true, null)
      )

      /**
       * A missing __typename throws at the !! operator. entityType is read as a plain string and
       * passed to EntityType.safeValueOf only when it is non-null.
       */
      operator fun invoke(reader: ResponseReader): GetReportAbuseReasonsQuery.ReportAbuseReason {
        return ReportAbuseReason(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          reason = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2]),
          entityType = reader.readString(RESPONSE_FIELDS[3])?.let { EntityType.safeValueOf(it) },
          shortDescription = reader.readString(RESPONSE_FIELDS[4]),
          descriptionHeader = reader.readString(RESPONSE_FIELDS[5]),
          descriptionContent = reader.readString(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<ReportAbuseReason> =
        GetReportAbuseReasonsQueryReportAbuseReasonCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * This value is sent as the operation id whenever composeRequestBody is asked for persisted
     * queries.
     */
    const val OPERATION_ID: String =
        "5d5b4bd24357f93cd30763e877167ee0a52a53f29fac4912fd43e083d6f6df93"

    /**
     * The leading '|' margins are stripped by trimMargin and the whitespace is collapsed by
     * minify. The ${'$'} escapes produce a literal $entityType in the GraphQL text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GetReportAbuseReasons(${'$'}entityType: EntityType!) {
        |  reportAbuseReasons(entityType: ${'$'}entityType) {
        |    __typename
        |    reason
        |    id
        |    entityType
        |    shortDescription
        |    descriptionHeader
        |    descriptionContent
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name must match the operation name in QUERY_DOCUMENT, since both identify the same
     * query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetReportAbuseReasons"
    }
  }
}
