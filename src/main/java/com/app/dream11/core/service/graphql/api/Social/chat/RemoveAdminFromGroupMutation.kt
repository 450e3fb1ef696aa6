/*
 * Sends a GraphQL mutation that removes the given users as admins of the chat channel at
 * channelUrl, and reads back a success flag. The constructor values feed the variables object,
 * which gives both a name-to-value map and a marshaller writing the same two entries into the
 * request. composeRequestBody joins them with the query text. On the way back, each parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper to build Data; Data then
 * reads the nested RemoveAdminFromGroup object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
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
import java.io.IOException

data class RemoveAdminFromGroupMutation(
    val channelUrl: String,
    val users: List<String?>
) : Mutation<RemoveAdminFromGroupMutation.Data, RemoveAdminFromGroupMutation.Data,
    Operation.Variables> {
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names declared in QUERY_DOCUMENT and referenced in Data's
    // argument map, or the server would not bind them.
    override fun valueMap(): Map<String, Any> = mapOf(
        "channelUrl" to channelUrl,
        "users" to users
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("channelUrl", channelUrl)
      // Every entry, null included, is written as an ID scalar, matching the [ID]! type, which
      // allows null items inside a non-null list.
      writer.writeList("users") { listItemWriter ->
        for (item in users) listItemWriter.writeCustom(CustomType.ID, item)
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This mapper is the hook through which SimpleOperationResponseParser turns the response's data
   * object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer so this overload reuses the stream-based parser
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Auto-persisted queries are off and the full query text is included, so the server gets the
   * whole document instead of relying on OPERATION_ID alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters,
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT,
  )

  /**
   * The only overload that lets the caller choose auto-persist and whether to send the query text.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersist,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters,
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * No wrapping is needed, so the parsed Data is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The default __typename only applies when building by hand; reading from a response always
   * takes the value the server sent.
   */
  data class RemoveAdminFromGroup(
    val __typename: String = "SuccessResponse",
      val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is success; marshaller and invoke both depend on this
       * order.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Both fields are read with !!, so a response missing either value throws here instead of
       * giving a partial object.
       */
      operator fun invoke(reader: ResponseReader): RemoveAdminFromGroup = RemoveAdminFromGroup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          success = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<RemoveAdminFromGroup> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Data(
      val removeAdminFromGroup: RemoveAdminFromGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], removeAdminFromGroup?.marshaller())
    }

    companion object {
      /**
       * The argument map points each argument at a variable by name, so this field stays tied to
       * the names in the variables map; the true flag makes the whole object optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "removeAdminFromGroup",
              "removeAdminFromGroup",
              mapOf<String, Any>("channelUrl" to
                  mapOf<String, Any>("kind" to "Variable", "variableName" to
                      "channelUrl"), "users" to mapOf<String, Any>("kind" to "Variable", "variableName"
                      to "users")),
              true,
              null
          )
      )

      /**
       * A null removeAdminFromGroup in the response leaves the property null, and the nested
       * reader is used only when the object is present.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          removeAdminFromGroup = reader.readObject<RemoveAdminFromGroup>(RESPONSE_FIELDS[0]) {
            reader ->
            RemoveAdminFromGroup(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1f38d535db5e2f8d8981d89134e7d56bff896b4f54b7e8ea1900ecbd706080d1"

    /**
     * The margin-marked text is trimmed and minified once, when the companion object is loaded,
     * and the same string is reused for every request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation RemoveAdminFromGroupMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
    |  removeAdminFromGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
    |    __typename
    |    success
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveAdminFromGroupMutation"
    }
  }
}
