/*
 * Defines a GraphQL query that fetches one user's team name and head-to-head score by an integer
 * id, and converts between the query, its request body and typed response objects. Each instance
 * carries userId, which it exposes both as a variables map and as an input marshaller that writes
 * it as an Int. Responses are parsed by SimpleOperationResponseParser, which calls Data.Mapper;
 * Data reads the user object, and User in turn reads HeadToHeadScore. Each type's marshaller
 * writes the same fields back out. Readers and writers index their RESPONSE_FIELDS arrays by
 * position, so array order and index use must stay in step.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap

data class DMChatCardDataQuery(
    val userId: Int
) : Query<DMChatCardDataQuery.Data, DMChatCardDataQuery.Data, Operation.Variables> {
  /**
   * Built once per instance from userId. Both valueMap and the marshaller use the key "userId",
   * which must match the $userId variable declared in QUERY_DOCUMENT.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps the variables in insertion order; with a single entry, the map is simply
    // {"userId": userId}.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("userId", userId)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("userId",userId)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the response type and the wrapped type, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The ByteString and no-adapter overloads below all funnel into this method. A ByteString is
   * wrapped in an okio Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>  = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two fixed arguments match the named parameters of the three-argument overload:
   * autoPersistQueries is false and withQueryDocument is true, so the full query text goes into
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
        }
    }

    companion object {
      /**
       * The argument map binds the field's id argument to the userId variable instead of a
       * literal. The false flag marks user as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forObject("user", "user", mapOf<String, Any>(
          "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "userId"
          )
      ), false, null)
      )

      /**
       * The !! throws a NullPointerException when the response has no user object, instead of
       * building Data with a null user.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
              User.invoke(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * The default __typename only applies when a User is constructed directly. invoke always passes
   * the value it read from the response.
   */
  data class User(
    val __typename: String = "Opponent",
    val teamName: String?,
    val headToHeadScore: HeadToHeadScore?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], teamName)
          // When headToHeadScore is null, a null marshaller is passed, so the field is written as
          // absent.
          writer.writeObject(RESPONSE_FIELDS[2], headToHeadScore?.marshaller())
        }
    }

    companion object {
      /**
       * The true flags on teamName and headToHeadScore mark them optional, which matches their
       * nullable properties. __typename is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forObject("headToHeadScore", "headToHeadScore", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        return User(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            teamName = reader.readString(RESPONSE_FIELDS[1]),
            headToHeadScore = reader.readObject<HeadToHeadScore>(RESPONSE_FIELDS[2]) { reader ->
              HeadToHeadScore.invoke(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<User> {
        return object : ResponseFieldMapper<User> {
          override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Holds two required integer scores, opponent and self, under the user.
   */
  data class HeadToHeadScore(
    val __typename: String = "HeadToHeadScore",
    val opponent: Int,
    val self: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], opponent)
          writer.writeInt(RESPONSE_FIELDS[2], self)
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("opponent", "opponent", null, false, null),
          ResponseField.forInt("self", "self", null, false, null)
      )

      /**
       * readInt returns a nullable value, so each !! throws if a score is missing. toInt() then
       * yields the plain Int the constructor needs.
       */
      operator fun invoke(reader: ResponseReader): HeadToHeadScore {
        return HeadToHeadScore(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            opponent = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
            self = reader.readInt(RESPONSE_FIELDS[2])!!.toInt()
        )
      }

      fun Mapper(): ResponseFieldMapper<HeadToHeadScore> {
        return object : ResponseFieldMapper<HeadToHeadScore> {
          override fun map(responseReader: ResponseReader): HeadToHeadScore =
              HeadToHeadScore.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the request body composer along with the query.
     */
    const val OPERATION_ID: String =
        "1fe1b5f833b3127db0fb4e408c85afcd9c21b2be0ad921989e21e77f7225058c"

    /**
     * ${'$'} inserts a literal dollar sign so that Kotlin does not treat $userId as string
     * interpolation. trimMargin strips the leading | markers, and minify then compacts the
     * whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query DMChatCardDataQuery(${'$'}userId: Int!) {
        |  user(id: ${'$'}userId) {
        |    __typename
        |    teamName
        |    headToHeadScore {
        |      __typename
        |      opponent
        |      self
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DMChatCardDataQuery"
    }
  }
}
