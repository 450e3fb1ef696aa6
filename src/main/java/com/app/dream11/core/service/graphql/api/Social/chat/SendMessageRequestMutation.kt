/*
 * Sends a GraphQL mutation through the Apollo runtime that submits a user's list of message
 * requests with a request action type, and reads back the URL and custom type of the channel the
 * server returns. The constructor arguments feed the variables object, which exposes them as a map
 * and also writes them into the request body through its marshaller. composeRequestBody passes
 * this operation and its minified query text to OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and Data reads the
 * nested SendMessageRequestV2 through its own RESPONSE_FIELDS. Every parse overload ends up in the
 * BufferedSource version.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MessageRequest
import com.app.dream11.core.service.graphql.api.type.RequestActionType
import okio.Buffer
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import java.io.IOException
import okio.ByteString

@Suppress("NestedLambdaShadowedImplicitParameter", "ReplaceJavaStaticMethodWithKotlinAnalog", "LocalVariableName", "RemoveExplicitTypeArguments", "HasPlatformType", "RedundantExplicitType", "PropertyName")
data class SendMessageRequestMutation(val userGuid: String, val messages: List<MessageRequest>, val requestActionType: RequestActionType) :
        Mutation<SendMessageRequestMutation.Data, SendMessageRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // These keys must match the $-variables declared in QUERY_DOCUMENT and the "variableName"
      // entries in Data.RESPONSE_FIELDS, or the field arguments cannot be resolved.
      val result = mutableMapOf<String, Any?>()
      result["userGuid"] = userGuid
      result["messages"] = messages
      result["requestActionType"] = requestActionType
      return result
    }
    // Writes userGuid, the list of messages and the request action type
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { it.apply {
      writeString("userGuid", userGuid)
      // Each MessageRequest writes itself through its own marshaller, so the shape of each list
      // entry is set by that type rather than here.
      writeList("messages") {
        messages.forEach { listItem ->
          it.writeObject(listItem.marshaller())
        }
      }
      // The enum is sent as its rawValue string, which is the form the schema's RequestActionType
      // expects, not the Kotlin constant name.
      writeString("requestActionType", requestActionType.rawValue)
    }}
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data straight from the reader through Data.invoke, the same path that Data.Mapper()
   * uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }

  /**
   * No wrapping takes place, because the operation declares Data as both its data type and its
   * wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = SimpleOperationResponseParser.parse(
      source = source,  operation = this,  scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is sent rather
   * than only a persisted-query reference.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller choose auto-persisting and whether the query
   * text is included.
   */
  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersist,withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * sendMessageRequestV2 can be null because its field is declared nullable (the true flag) in
   * RESPONSE_FIELDS, and the marshaller then writes null.
   */
  data class Data(
    val sendMessageRequestV2: SendMessageRequestV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sendMessageRequestV2?.marshaller())
    }

    companion object {
      /**
       * The arguments map records which operation variables the field was called with, each one
       * pointing by name at an entry in valueMap.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("sendMessageRequestV2", "sendMessageRequestV2", mapOf<String, Any>(
        "userGuid" to mapOf(
          "kind" to "Variable",
          "variableName" to "userGuid"
        ),
        "messages" to mapOf(
          "kind" to "Variable",
          "variableName" to "messages"
        ),
        "requestActionType" to mapOf(
          "kind" to "Variable",
          "variableName" to "requestActionType"
        )
      ), true, null)
      )

      /**
       * readObject gives null for a null field; otherwise it hands a nested reader to
       * SendMessageRequestV2.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          sendMessageRequestV2 = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            SendMessageRequestV2(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
              invoke(it)
            }
    }
  }

  /**
   * The "ChannelInfo" default applies only when this class is built by hand, because invoke always
   * takes __typename from the response.
   */
  data class SendMessageRequestV2(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    /**
     * The writes follow the RESPONSE_FIELDS indices, and customType goes back out as its rawValue
     * string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelUrl)
      writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.forEnum("customType", "customType", null, false, null)
      )

      /**
       * All three fields are declared non-null, so a missing value makes the !! throw a
       * NullPointerException; customType's raw string is converted through
       * ChannelCustomType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): SendMessageRequestV2 = SendMessageRequestV2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          channelUrl = reader.readString(RESPONSE_FIELDS[1])!!,
          customType = reader.readString(RESPONSE_FIELDS[2])!!.let { ChannelCustomType.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<SendMessageRequestV2> = ResponseFieldMapper {
              invoke(it)
            }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b74b5674d4868d2edff8d30543da806a6c5faa1a08fd9a73069346792a0a4f7c"

    /**
     * Each ${'$'} inserts a literal dollar sign, so $userGuid reaches the server as a GraphQL
     * variable instead of being taken as a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation SendMessageRequestMutation(${'$'}userGuid:String!, ${'$'}messages:[MessageRequest!]!, ${'$'}requestActionType:RequestActionType!) {
          sendMessageRequestV2(userGuid:${'$'}userGuid, messages:${'$'}messages, requestActionType:${'$'}requestActionType) {
            __typename
            channelUrl
            customType
          }
        }
    """.trimIndent())

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SendMessageRequestMutation"
    }
  }
}
