/*
 * Defines a GraphQL query that asks the server for one user's status in a chat channel, using a
 * channel URL and a user id. The constructor values feed an Operation.Variables object that both
 * lists them as a map and writes them into the request. Request bodies are built from
 * QUERY_DOCUMENT and those variables. Responses are parsed through responseFieldMapper into Data,
 * which reads a nullable GetUserStatus object. Every parse and compose overload that lacks scalar
 * adapters falls back to ScalarTypeAdapters.DEFAULT.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

public data class GetUserStatusQuery(
  public val channelUrl: String,
  public val userId: Int
) : Query<GetUserStatusQuery.Data, GetUserStatusQuery.Data, Operation.Variables> {
  /**
   * Marked transient so the anonymous object is left out of serialization. Its methods read
   * channelUrl and userId from the enclosing query each time they are called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      // A LinkedHashMap keeps insertion order, so the map always lists channelUrl before userId.
      val map = LinkedHashMap<String, Any?>()
      map.put("channelUrl", channelUrl)
      map.put("userId", userId)
      return map
    }

    public override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * The names written here must match the variable names declared in QUERY_DOCUMENT, or the
         * server cannot bind them.
         */
        public override fun marshal(writer: InputFieldWriter): Unit {
          writer.writeString("channelUrl", channelUrl)
          writer.writeInt("userId", userId)
        }
      }
    }
  }

  override fun parse(source: okio.BufferedSource): ApolloResponse<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: okio.ByteString): ApolloResponse<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  @JvmOverloads
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters
): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source,this@GetUserStatusQuery,scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and hands it to the BufferedSource overload, so both
   * inputs share one parsing path.
   */
  @JvmOverloads
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters
): ApolloResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Sends the full query text and turns automatic persisted queries off, passing false and true to
   * the composer.
   */
  @JvmOverloads
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this@GetUserStatusQuery,false,true,scalarTypeAdapters)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this@GetUserStatusQuery,autoPersistQueries,withQueryDocument,scalarTypeAdapters)

  public override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type of this query, so the value is returned as it is,
   * including null.
   */
  public override fun wrapData(`data`: Data?): Data? = data

  public data class Data(
    public val getUserStatus: GetUserStatus?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getUserStatus?.marshaller())
    }

    public companion object {
      /**
       * The argument map binds each field argument to the operation variable of the same name. The
       * true flag marks getUserStatus as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("getUserStatus",
              "getUserStatus", mapOf<String, Any>(
            "channelUrl" to mapOf<String, Any>(
              "kind" to "Variable",
                "variableName" to "channelUrl"
            ),
            "userId" to mapOf<String, Any>(
              "kind" to "Variable",
                "variableName" to "userId"
            )
        ), true, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // If the response has getUserStatus as null, readObject does not call the block, and Data
        // holds null.
        return Data(reader.readObject<GetUserStatus>(RESPONSE_FIELDS[0])  { reader ->
          GetUserStatus.invoke(reader)
        }
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  public data class GetUserStatus(
    public val __typename: String = "getUserResponse",
    public val success: Boolean,
    public val status: Boolean,
    public val inviterId: Int?,
    public val teamName: String?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS index order, which mirrors the selection order in
     * QUERY_DOCUMENT.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeBoolean(RESPONSE_FIELDS[2], status)
      writer.writeInt(RESPONSE_FIELDS[3], inviterId)
      writer.writeString(RESPONSE_FIELDS[4], teamName)
    }

    public companion object {
      /**
       * Only inviterId and teamName are declared nullable. The other three fields are required by
       * this schema.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forInt("inviterId", "inviterId", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null)
      )

      /**
       * The !! operators throw NullPointerException when a required field (__typename, success or
       * status) comes back null. inviterId and teamName are read as null-tolerant values.
       */
      public operator fun invoke(reader: ResponseReader): GetUserStatus = GetUserStatus(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!, success =
          reader.readBoolean(RESPONSE_FIELDS[1])!!, status = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          inviterId = reader.readInt(RESPONSE_FIELDS[3]), teamName =
          reader.readString(RESPONSE_FIELDS[4]))

      public fun Mapper(): ResponseFieldMapper<GetUserStatus> = object :
          ResponseFieldMapper<GetUserStatus> {
        public override fun map(responseReader: ResponseReader): GetUserStatus =
            GetUserStatus.invoke(responseReader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "5c301efcce3c73b7e781b0392ebfe3048f7c297dea9f9c297f4095bee5d2b3b6"

    /**
     * The "$" + pieces keep Kotlin from treating $channelUrl and $userId as string templates. The
     * minifier then shortens the text before it is sent.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetUserStatusQuery($" + "channelUrl: String!, $" + "userId: Int!) {\n" + "  getUserStatus(channelUrl: $" + "channelUrl, userId: $" + "userId) {\n" + "    __typename\n" + "    success\n" + "    status\n" + "    inviterId\n" + "    teamName\n" + "  }\n" + "}")

    /**
     * The name returned here matches the operation name declared inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetUserStatusQuery"
    }
  }
}
