/*
 * Describes a GraphQL mutation that reports one chat message, carrying the publisher id, reason
 * id, optional reason text and comments, channel URL and message id. The Apollo runtime takes the
 * query document and the variables object from it to compose the request body. Responses go
 * through SimpleOperationResponseParser, which calls responseFieldMapper to build Data and then
 * the nested ReportMessage. The two optional inputs are written only when defined, and valueMap
 * and the marshaller must stay in step with the variable list in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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
 * The reason and userComments inputs default to Input.absent(), so their keys are left out of the
 * request; a defined Input whose value is null still writes its key with a null value.
 */
data class ReportMessageMutation(
  val publisherId: Int,
  val reasonId: Int,
  val reason: Input<String> = Input.absent(),
  val userComments: Input<String> = Input.absent(),
  val channelUrl: String,
  val messageId: String
) : Mutation<ReportMessageMutation.Data, ReportMessageMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw and wrapped data types are both Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a Buffer so both byte forms share the BufferedSource parse path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so by default the full query
   * text is sent rather than only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys keep insertion order, since mutableMapOf is a LinkedHashMap. For example, with reason
    // absent and userComments defined, the map holds publisherId, reasonId, userComments,
    // channelUrl and messageId.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["publisherId"] = publisherId
      result["reasonId"] = reasonId
      if (reason.defined) {
        result["reason"] = reason.value
      }
      if (userComments.defined) {
        result["userComments"] = userComments.value
      }
      result["channelUrl"] = channelUrl
      result["messageId"] = messageId
      return result
    }

    // Writes the same fields, in the same order and with the same defined checks, as valueMap; a
    // new variable must be added to both.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
                writer ->
        writer.writeInt("publisherId", publisherId)

        writer.writeInt("reasonId", reasonId)

        if (reason.defined) {
          writer.writeString("reason", reason.value)
        }

        if (userComments.defined) {
          writer.writeString("userComments", userComments.value)
        }

        writer.writeString("channelUrl", channelUrl)

        writer.writeString("messageId", messageId)
            }
    }
  }

  /**
   * Holds the reportMessage selection from the response, and __typename falls back to "Result"
   * when the object is built directly.
   */
  data class ReportMessage(
    val __typename: String = "Result",
    val message: String?
  ) {
    /**
     * The indices refer to RESPONSE_FIELDS below, so reordering that array changes which field
     * each value is written to.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      /**
       * The false and true arguments mark __typename as required and message as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReportMessage {
        // The !! throws a NullPointerException if __typename is missing from the response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])
        return ReportMessage(__typename, message)
      }

      fun Mapper(): ResponseFieldMapper<ReportMessage> {
        return object : ResponseFieldMapper<ReportMessage> {
          override fun map(responseReader: ResponseReader): ReportMessage = invoke(responseReader)
        }
      }
    }
  }

  data class Data(
    val reportMessage: ReportMessage
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], reportMessage.marshaller())
    }

    companion object {
      /**
       * Binds each argument of the reportMessage field to the operation variable of the same name;
       * these names must match those declared in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("reportMessage", "reportMessage", mapOf<String, Any>("publisherId"
          to mapOf<String, Any>("kind" to "Variable", "variableName" to "publisherId"),
              "reasonId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "reasonId"),
              "reason" to mapOf<String, Any>("kind" to "Variable", "variableName" to "reason"),
              "userComments" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "userComments"), "channelUrl" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "channelUrl"), "messageId" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "messageId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The nested reader is handed to ReportMessage.invoke, and the !! throws if reportMessage
        // is null, matching its non-optional declaration.
        val reportMessage = reader.readObject<ReportMessage>(RESPONSE_FIELDS[0]) { reader ->
          ReportMessage.invoke(reader)
        }!!
        return Data(reportMessage)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(), so the request composer can send it as the operation's identifier
     * when persisted queries are used.
     */
    const val OPERATION_ID: String =
        "4029d76b17fd522411c27074e731dddc5ad997f7bf947d640844bd30672b7b14"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign. trimMargin strips the leading
     * | margins, and minify then compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation ReportMessageMutation(${'$'}publisherId: Int!, ${'$'}reasonId: Int!, ${'$'}reason: String, ${'$'}userComments: String, ${'$'}channelUrl: String!, ${'$'}messageId: String!) {
        |  reportMessage(publisherId:${'$'}publisherId, reasonId:${'$'}reasonId, reason:${'$'}reason, userComments:${'$'}userComments, channelUrl:${'$'}channelUrl, messageId:${'$'}messageId) {
        |    __typename
        |    message
        |  }
        |}
    """.trimMargin())

    /**
     * Matches the operation name declared in the mutation text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReportMessageMutation"
    }
  }
}
