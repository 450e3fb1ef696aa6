/*
 * Defines a GraphQL query that sends one userGuid variable to the startChat field and reads back
 * channel and connection details. Apollo builds the request body from the query's variables,
 * document text, name and id. Responses pass through parse into SimpleOperationResponseParser,
 * which uses the response field mapper to build Data. Data holds one StartChat, which holds an
 * optional ChannelInfo and a required MyConnectionStatus. Each type reads its fields by index from
 * its own RESPONSE_FIELDS array and writes them back through its marshaller in the same order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.Buffer
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class ChannelAndConnectionInfoQuery(
		val userGuid: String
) : Query<ChannelAndConnectionInfoQuery.Data, ChannelAndConnectionInfoQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a one-entry map keyed "userGuid", which matches the $userGuid variable in
    // QUERY_DOCUMENT and the variableName in Data's RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["userGuid"] = userGuid
      return result
    }

    override fun marshaller(): InputFieldMarshaller =
        ChannelAndConnectionInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ChannelAndConnectionInfoQuery)
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * Raw and wrapped data share the type Data, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ChannelAndConnectionInfoQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The ByteString overloads wrap the bytes in a Buffer and delegate, and the overloads without
   * adapters use ScalarTypeAdapters.DEFAULT, so every variant ends in this call.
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
   * The short overloads pass autoPersistQueries false and withQueryDocument true, so the body
   * carries the full document text; the three-argument form lets the caller choose both flags.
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

  data class Data(
    val startChat: StartChat
  ) : Operation.Data {
    // The argument map in RESPONSE_FIELDS binds startChat's userGuid argument to the query
    // variable of the same name.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], startChat.marshaller())
		}

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("startChat", "startChat", mapOf<String, Any>("userGuid" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "userGuid"
          )), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data  {
        // startChat is declared non-nullable (false), so !! throws NullPointerException when the
        // reader returns null for it.
        val startChat = reader.readObject<StartChat>(RESPONSE_FIELDS[0]) {
						StartChat.invoke(it)
					 }!!
        return Data(startChat)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper { invoke(it) }
			}
    }
  }

  data class StartChat(
    val __typename: String = "ChannelAndConnectionInfo",
    val channelInfo: ChannelInfo?,
    val connectionInfo: MyConnectionStatus
  ) {
    /**
     * Writes must use the same indices as RESPONSE_FIELDS: 0 is __typename, 1 is channelInfo and 2
     * is connectionInfo. The enum is written as its rawValue string, and a null channelInfo writes
     * a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], channelInfo?.marshaller())
			writer.writeString(RESPONSE_FIELDS[2], connectionInfo.rawValue)
		}

    companion object {
      /**
       * channelInfo is the only field flagged nullable (true), so it is the only one read without
       * !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
          ResponseField.forEnum("connectionInfo", "connectionInfo",
              null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StartChat  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[1],
            ChannelAndConnectionInfoQueryStartChatCompanionInvokeChannelInfoClosure1x1)
        // The enum arrives as a string and safeValueOf maps it to MyConnectionStatus; !! throws if
        // the string itself is missing.
        val connectionInfo = MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        return StartChat(__typename, channelInfo, connectionInfo)
      }

      fun Mapper(): ResponseFieldMapper<StartChat> {
				return ChannelAndConnectionInfoQueryStartChatCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    /**
     * customType is written back as rawValue, the reverse of the safeValueOf read in invoke.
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
       * All three fields are required, so each read uses !!; a missing channelUrl throws instead
       * of producing a partial ChannelInfo.
       */
      operator fun invoke(reader: ResponseReader): ChannelInfo  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val channelUrl = reader.readString(RESPONSE_FIELDS[1])!!
        val customType = ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        return ChannelInfo(__typename, channelUrl, customType)
      }

      fun Mapper(): ResponseFieldMapper<ChannelInfo> {
				return ResponseFieldMapper { invoke(it) }
			}
    }
  }

  companion object {
    const val OPERATION_ID: String = "4a4071ab965a12f471c3ce01a325dcc8758d3a7863caac09c4f882f97d4aecd3"

    /**
     * trimMargin strips each line up to its '|', and each '$' expression inserts a literal dollar
     * sign, so the text reads $userGuid rather than being taken as a Kotlin template. The result
     * is minified once, when the companion initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query ChannelAndConnectionInfoQuery(${'$'}userGuid: String!) {
      |  startChat(userGuid:${"$"}userGuid) {
      |    __typename
      |    channelInfo {
      |      __typename
      |      channelUrl
      |      customType
      |    }
      |    connectionInfo
      |  }
      |}""".trimMargin())

    /**
     * The string returned here matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChannelAndConnectionInfoQuery"
    }
  }
}
