/*
 * Sends a GraphQL mutation that sets a user's status on a chat channel, then reads back a success
 * flag and a message. Callers build it from a channel URL, a status type and an optional second
 * user id. The variables object turns these into both a map and a marshalled input, and leaves out
 * secondUserId unless it was supplied. Responses go through SimpleOperationResponseParser, which
 * uses this operation's mapper to build Data. Data then reads the nested UpdateUserStatus,
 * matching each field by its position in RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.StatusType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * secondUserId defaults to Input.absent(), so the argument is left out of the request entirely
 * rather than sent as null.
 */
data class UpdateUserStatusMutation(
  val channelUrl: String,
  val statusType: StatusType,
  val secondUserId: Input<Int> = Input.absent()
) : Mutation<UpdateUserStatusMutation.Data, UpdateUserStatusMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Data is both the raw and the wrapped data type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into an okio Buffer and delegate to the BufferedSource
   * overloads; overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true means autoPersistQueries is off and withQueryDocument is on, so the
   * full query text is sent with every request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
      "channelUrl" to channelUrl,
      "statusType" to statusType
    ).also {
      // Only a defined Input adds the key, so an absent secondUserId never appears in the map,
      // while a defined one with a null value does.
      if (secondUserId.defined) {
        it["secondUserId"] = secondUserId.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("channelUrl", channelUrl)
      // The enum is written as its rawValue string, but valueMap above holds the StatusType object
      // itself.
      writer.writeString("statusType", statusType.rawValue)
      if (secondUserId.defined) {
        writer.writeInt("secondUserId", secondUserId.value)

      }
    }
  }

  data class Data(
    val updateUserStatus: UpdateUserStatus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateUserStatus?.marshaller())
    }

    companion object {
      /**
       * Each argument points at a variable by name, so the values are resolved from this
       * operation's variables; true marks the field as optional, so a null object is accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateUserStatus", "updateUserStatus", mapOf<String, Any>(
          "channelUrl" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "channelUrl"
          ),
          "statusType" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "statusType"
          ),
          "secondUserId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "secondUserId"
          )
        ), true, null)
      )

      /**
       * A null updateUserStatus in the response yields Data with a null field instead of failing.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val updateUserStatus = readObject<UpdateUserStatus>(RESPONSE_FIELDS[0]) { reader ->
          UpdateUserStatus(reader)
        }

        Data(
          updateUserStatus = updateUserStatus
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename defaults to the schema type name, so it can be omitted when building the object by
   * hand.
   */
  data class UpdateUserStatus(
    val __typename: String = "updateUserResponse",
    val success: Boolean,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateUserStatus = reader.run {
        // All three fields are declared non-optional, so a missing value throws at the !! instead
        // of producing a partial object; read order follows the RESPONSE_FIELDS indices.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        val message = readString(RESPONSE_FIELDS[2])!!

        UpdateUserStatus(
          __typename = __typename,
          success = success,
          message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateUserStatus> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String =
        "be5379abe978482da0dc8dea973b0c5b253e3f53492f152a046cdca55dadb7b7"

    /**
     * ${'$'} puts a literal dollar sign into the raw string without starting a Kotlin template.
     * trimMargin removes the | prefixes, and minify then compacts the text before it is stored.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation UpdateUserStatusMutation(${'$'}channelUrl: String!, ${'$'}statusType: StatusType!, ${'$'}secondUserId: Int) {
        |  updateUserStatus(channelUrl: ${'$'}channelUrl, statusType: ${'$'}statusType, secondUserId: ${'$'}secondUserId) {
        |    __typename
        |    success
        |    message
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateUserStatusMutation"
    }
  }
}
