/*
 * Defines a GraphQL subscription for leaderboard events of one match, built on Apollo's Android
 * API. The constructor's matchId feeds an anonymous Variables object; both valueMap and the input
 * marshaller read it, so the request body composed from QUERY_DOCUMENT carries it as $matchId.
 * Incoming payloads take the reverse path: parse hands bytes to SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data, which in turn reads a nullable LeaderBoard holding
 * __typename and eventId. Each model class pairs a RESPONSE_FIELDS array with a reader-based
 * invoke and a marshaller that writes the same fields by the same indexes.
 */
package com.app.dream11.core.service.graphql.bayonet

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@kotlin.Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL", "PackageDirectoryMismatch", "FunctionName", "ClassName", "UNUSED")
data class OnLeaderBoardEventSubscription(
  val matchId: String
) : Subscription<OnLeaderBoardEventSubscription.Data, OnLeaderBoardEventSubscription.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
    // Builds a fresh map on every call, holding the single "matchId" key.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["matchId"] = matchId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // writeString matches the query's declaration of matchId as String!.
          writer.writeString("matchId", matchId)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }
  }

  /**
   * Defaults to no auto-persisted queries and includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in an okio Buffer so that both parse forms share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns data unchanged, because the wrapped type and Data are the same class here.
   */
  override fun wrapData(data: OnLeaderBoardEventSubscription.Data?): OnLeaderBoardEventSubscription.Data? = data

  data class Data(
    val leaderBoard: LeaderBoard?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // leaderBoard?.marshaller() yields null when leaderBoard is absent; the field is declared
        // optional (true), so writing null is allowed.
        writer.writeObject(RESPONSE_FIELDS[0], leaderBoard?.marshaller())
      }
    }

    companion object  {
      /**
       * The argument map binds leaderBoard's matchId argument to the operation variable named
       * matchId rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("leaderBoard", "leaderBoard", mapOf<String, Any>("matchId" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // leaderBoard is nullable, so a Data instance may be built with a null leaderBoard.
        return Data(reader.readObject<LeaderBoard>(RESPONSE_FIELDS[0]) { reader ->
          LeaderBoard(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  data class LeaderBoard(
    val __typename: String = "LeaderBoardEventId",
    val eventId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Indexes must stay aligned with RESPONSE_FIELDS: 0 is __typename and 1 is eventId.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], eventId)
      }
    }

    companion object  {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("eventId", "eventId", null, false, null)
      )

      /**
       * Both fields are flagged non-optional (false), so !! throws a NullPointerException if the
       * server omits either one.
       */
      operator fun invoke(reader: ResponseReader): LeaderBoard = LeaderBoard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          eventId = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<LeaderBoard> = object : ResponseFieldMapper<LeaderBoard> {
        override fun map(responseReader: ResponseReader): LeaderBoard = LeaderBoard(responseReader)
      }
    }
  }

  companion object  {
    /**
     * Minified once, when the companion is initialized. ${'$'} emits a literal $ so Kotlin does
     * not interpolate matchId, and trimMargin strips the leading | markers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |subscription onLeaderBoardEvent(${'$'}matchId: String!) {
          |  leaderBoard(matchId: ${'$'}matchId) {
          |    __typename
          |    eventId
          |  }
          |}
          """.trimMargin())

    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "d9e0f86d89bc4306304391eeeacde187adca95d169dbf4c81213be083e2335b8"

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "onLeaderBoardEvent"
    }
  }
}
