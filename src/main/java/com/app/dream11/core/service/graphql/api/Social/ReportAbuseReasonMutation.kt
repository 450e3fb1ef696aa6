/*
 * Defines the GraphQL mutation that reports a user for abuse, carrying an entity type, a publisher
 * id and a reason id. Those three values feed both the variables map and the input marshaller,
 * which composeRequestBody puts into the request body alongside the minified document. Responses
 * go through SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data
 * in turn reads the nested ReportUser. Each model writes its fields back in the order of its
 * RESPONSE_FIELDS array, so those arrays and the indices used against them must stay aligned.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.EntityType
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class ReportAbuseReasonMutation(
  val entityType: EntityType,
  val publisherId: Int,
  val reasonId: Int
) : Mutation<ReportAbuseReasonMutation.Data, ReportAbuseReasonMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the variable names declared in QUERY_DOCUMENT. Here entityType is stored as
    // the enum itself, while the marshaller below sends its rawValue string.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["entityType"] = entityType
      result["publisherId"] = publisherId
      result["reasonId"] = reasonId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {

        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          // All three variables are declared non-null in the document (EntityType!, Int!), so each
          // is written unconditionally and none is skipped.
          writer.writeString(fieldName = "entityType", value = entityType.rawValue)
          writer.writeInt(fieldName = "publisherId", value = publisherId)
          writer.writeInt(fieldName = "reasonId", value = reasonId)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, the same path that Data.Mapper() takes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
      }
    }
  }

  /**
   * Data is both the response type and the wrapped type in the Mutation signature, so no
   * conversion is needed and a null passes straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      GraphQlResponse<ReportAbuseReasonMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      GraphQlResponse<ReportAbuseReasonMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next fall back to ScalarTypeAdapters.DEFAULT, meaning no custom scalar
   * adapters are supplied.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource):
      GraphQlResponse<ReportAbuseReasonMutation.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      GraphQlResponse<ReportAbuseReasonMutation.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to sending the full query document with automatic persisted queries off. Use the
   * three-argument overload to change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val reportUser: ReportUser
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(field = RESPONSE_FIELDS[0], marshaller = reportUser.marshaller())
    }

    companion object {
      /**
       * The single entry's arguments refer to the operation's three variables by name rather than
       * holding literal values. Setting optional = false marks reportUser as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            responseName = "reportUser",
            fieldName = "reportUser",
            arguments = mapOf<String, Any>(
            "entityType" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "entityType"
            ),
            "publisherId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "publisherId"
            ),
            "reasonId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "reasonId"
            )
        ),
            conditions = null,
            optional = false
        )
      )

      operator fun invoke(reader: ResponseReader): ReportAbuseReasonMutation.Data {

        // The !! makes a missing or null reportUser throw a NullPointerException instead of
        // producing Data, which matches the non-optional field.
        return Data(reportUser = reader.readObject<ReportUser>(RESPONSE_FIELDS[0]) { reader ->
              ReportUser.invoke(reader)
            }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return Data.invoke(responseReader)
        }
      }
    }
  }

  data class ReportUser(
    val __typename: String = "Result",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(field = RESPONSE_FIELDS[0], value = __typename)
      it.writeString(field = RESPONSE_FIELDS[1], value = message)
    }

    companion object {
      /**
       * __typename is declared non-optional and message optional, so message may be null while the
       * entry at index 0 must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReportAbuseReasonMutation.ReportUser {

        // The !! on __typename throws if the server omits it, whereas message is passed through as
        // null when absent.
        return ReportUser(__typename = reader.readString(RESPONSE_FIELDS[0])!!, message =
            reader.readString(RESPONSE_FIELDS[1]))
      }

      fun Mapper(): ResponseFieldMapper<ReportUser> = object : ResponseFieldMapper<ReportUser> {
        override fun map(responseReader: ResponseReader): ReportUser {
          return ReportUser.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() and kept as an opaque constant.
     */
    const val OPERATION_ID: String =
        "0e7b0e016beba28808b87c6cff25588dd14c70a8061384756663a4fbd5deb46a"

    /**
     * Minified once when the companion object loads. The ${'$'} escapes produce the literal $
     * signs that GraphQL variable names need inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation ReportAbuseReason(${'$'}entityType:EntityType!, ${'$'}publisherId:Int!, ${'$'}reasonId:Int!) {
        |  reportUser(entityType: ${'$'}entityType, publisherId: ${'$'}publisherId, reasonId: ${'$'}reasonId) {
        |    __typename
        |    message
        |  }
        |}
        """.trimMargin())

    /**
     * Must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReportAbuseReason"
    }
  }
}
