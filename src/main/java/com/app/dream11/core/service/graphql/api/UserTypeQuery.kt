/*
 * Defines a GraphQL query that fetches one user by an optional integer id and turns the JSON reply
 * into typed Kotlin objects. A caller builds UserTypeQuery with userId. The Apollo runtime reads
 * variables(), queryDocument() and operationId() to compose the request body. The parse overloads
 * feed the reply through SimpleOperationResponseParser, which calls responseFieldMapper() to build
 * Data and then User. Data and User each keep a RESPONSE_FIELDS array whose positions are shared
 * by their reader and their marshaller, so each array and both methods must change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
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

/**
 * userId defaults to absent, so neither valueMap nor the marshaller emits it; a defined Input
 * holding null is still added to valueMap, with a null value.
 */
data class UserTypeQuery(
  val userId: Input<Int> = Input.absent()
) : Query<UserTypeQuery.Data, UserTypeQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    // Builds a fresh map on each call: a defined userId of 7 gives {"userId"=7}, and the default
    // gives an empty map.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      if (userId.defined) {
        it["userId"] = userId.value
      }
    }

    public override fun marshaller(): InputFieldMarshaller {
      val query = this@UserTypeQuery
      return object : InputFieldMarshaller {
        public override fun marshal(writer: InputFieldWriter) {
          // Uses the same defined check and key as valueMap, so the variable map and the written
          // variables agree.
          if (query.userId.defined) {
            writer.writeInt("userId", query.userId.value)
          }
        }
      }
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper on the top-level reader to build Data.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke<Data> { reader -> Data(reader) }

  /**
   * Data serves as both the operation data type and the wrapped type, so wrapping returns its
   * argument unchanged.
   */
  public override fun wrapData(data: Data?) = data

  public override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<UserTypeQuery.Data> = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
        )

  public override fun parse(source: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<UserTypeQuery.Data> {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
    val buffer = Buffer().write(source)
    return parse(buffer, scalarTypeAdapters)
  }

  public override fun parse(source: BufferedSource): ApolloResponse<UserTypeQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(source: ByteString): ApolloResponse<UserTypeQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and turns persisted queries off; the three-argument
   * overload lets the caller choose both.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
        )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
      )

  data class Data(
    public val user: User
  ) : Operation.Data {

    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.user.marshaller())
    }

    companion object {
      /**
       * Binds the user field's id argument to the userId variable and marks the field
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf<String,
            Any>("id" to mapOf("kind" to "Variable", "variableName" to "userId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }
        // user!! throws NullPointerException when the reply's user is null or missing.
        return Data(
          user = user!!
        )
      }

      /**
       * Gives the same result as the query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The "Opponent" default applies only when User is constructed directly; invoke always passes
   * the value read from the reply.
   */
  data class User(
    public val __typename: String = "Opponent",
    public val userGuid: String?,
    public val id: Int,
    public val userType: UserType?,
    public val teamName: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.userGuid)
      writer.writeInt(RESPONSE_FIELDS[2], this.id)
      // Writes the enum as its rawValue string, or null when userType is null.
      writer.writeString(RESPONSE_FIELDS[3], this.userType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], this.teamName)
    }

    companion object {
      /**
       * The marshaller and invoke address these entries by index, so the order must stay fixed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val userGuid = reader.readString(RESPONSE_FIELDS[1])
        // id and __typename are forced non-null, matching their fields declared non-nullable
        // above.
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        // Reads the enum as a string and converts it with UserType.safeValueOf; a null string
        // stays null.
        val userType = reader.readString(RESPONSE_FIELDS[3])?.let { UserType.safeValueOf(it) }
        val teamName = reader.readString(RESPONSE_FIELDS[4])
        return User(
          __typename = __typename!!,
          userGuid = userGuid,
          id = id,
          userType = userType,
          teamName = teamName
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke<User> { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "81069053c00250161cbf40f4cbeedced56190d7332c395ed1d4fa3fe764b454d"

    /**
     * Minified once, when the companion initializes; ${'$'} puts a literal dollar sign into the
     * raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query UserTypeQuery(${'$'}userId: Int) {
        |  user(id: ${'$'}userId) {
        |    __typename
        |    userGuid
        |    id
        |    userType
        |    teamName
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the same name that the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "UserTypeQuery"
    }
  }
}
