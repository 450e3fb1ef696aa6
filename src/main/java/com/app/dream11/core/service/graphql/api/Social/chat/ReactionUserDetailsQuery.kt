/*
 * Defines a GraphQL query that asks for reaction user details for a list of user ids and turns the
 * reply into typed Kotlin objects. Requests are built by handing this query, its id, its minified
 * document and its variables to Apollo's OperationRequestBodyComposer. Replies go through the
 * parse overloads to SimpleOperationResponseParser, which builds Data with the mapper from
 * responseFieldMapper. Data and ReactionUserDetail each keep a RESPONSE_FIELDS array that both
 * reading and marshalling index into, so array order and the indexes used must stay in step.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class ReactionUserDetailsQuery(
  val userIds: List<String>
) : Query<ReactionUserDetailsQuery.Data, ReactionUserDetailsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The parsed data is returned unchanged, so the operation's raw and wrapped data are the same
   * Data type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser uses the mapper returned here to build Data from the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ReactionUserDetailsQueryResponseFieldMapperInlinedInvokeClosure()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // Wraps the bytes in a buffer and parses them as a response source.
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one fall back to ScalarTypeAdapters.DEFAULT, which then handles the
   * ID custom type of the id field.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false for autoPersistQueries and true for withQueryDocument means the default body
   * includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose both flags instead of the defaults used by the two overloads above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          // The key "userIds" must match the $userIds variable in QUERY_DOCUMENT and the
          // variableName in Data's field arguments, or the server gets no value for it.
          put("userIds", userIds)
        }

    override fun marshaller(): InputFieldMarshaller =
        ReactionUserDetailsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ReactionUserDetailsQuery)
  }

  /**
   * Holds one entry of the reactionUserDetails list. id and teamName are required, the last three
   * fields may be null, and __typename defaults to "ReactedUsersResponse".
   */
  data class ReactionUserDetail(
    val __typename: String = "ReactedUsersResponse",
    val id: String,
    val teamName: String,
    val profilePicUrl: String?,
    val userFullName: String?,
    val userGuid: String?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order. id goes through writeCustom because its field
     * is declared as the ID custom type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
              writer.writeString(RESPONSE_FIELDS[2], teamName)
              writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
              writer.writeString(RESPONSE_FIELDS[4], userFullName)
              writer.writeString(RESPONSE_FIELDS[5], userGuid)
            }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("teamName", "teamName", null, false, null),
          ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, null),
          ResponseField.forString("userFullName", "userFullName", null, true, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionUserDetail {
        // The !! on __typename, id and teamName throws NullPointerException if the reply has null
        // for one of these non-null fields. The three nullable fields pass through as null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        val teamName = reader.readString(RESPONSE_FIELDS[2])!!

        val profilePicUrl = reader.readString(RESPONSE_FIELDS[3])

        val userFullName = reader.readString(RESPONSE_FIELDS[4])

        val userGuid = reader.readString(RESPONSE_FIELDS[5])

        return ReactionUserDetail(
          __typename = __typename,
          id = id,
          teamName = teamName,
          profilePicUrl = profilePicUrl,
          userFullName = userFullName,
          userGuid = userGuid
        )
      }

      /**
       * Wraps invoke so that APIs taking a ResponseFieldMapper can build a ReactionUserDetail.
       */
      fun Mapper(): ResponseFieldMapper<ReactionUserDetail> = ResponseFieldMapper { reader ->
              ReactionUserDetail.invoke(reader)
            }
    }
  }

  /**
   * Both the list and its items are nullable, so a missing list and null entries are both kept as
   * null.
   */
  data class Data(
    val reactionUserDetails: List<ReactionUserDetail?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeList(RESPONSE_FIELDS[0], reactionUserDetails) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
              }
            }


    companion object {
      /**
       * The argument map binds the field's userIds argument to the query variable of the same
       * name, matching the argument in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
              "reactionUserDetails",
              "reactionUserDetails",
              mapOf(
                  "userIds" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "userIds"
                  )
              ),
              true,
              null
          )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Each list item is read as an object and built through ReactionUserDetail's invoke, so
        // its non-null checks apply to every entry.
        val reactionUserDetails = reader.readList<ReactionUserDetail>(RESPONSE_FIELDS[0]) { listItemReader ->
                  listItemReader.readObject<ReactionUserDetail> { reader ->
                    ReactionUserDetail(reader)
                  }
                }

        return Data(
          reactionUserDetails = reactionUserDetails
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
              Data.invoke(reader)
            }
    }
  }

  companion object {
    const val OPERATION_ID: String =
 "022491dd801dc364da923236f620a214eda6758d4e7a4b580c62f3e4688e4419"

    /**
     * trimMargin strips the | margins, and ${'$'} yields a literal dollar sign before userIds. The
     * text is minified once, when the companion object loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ReactionUserDetailsQuery(${'$'}userIds: [ID!]!) {
        |  reactionUserDetails(userIds: ${'$'}userIds) {
        |    __typename
        |    id
        |    teamName
        |    profilePicUrl
        |    userFullName
        |    userGuid
        |  }
        |}
        """.trimMargin()
        )

    /**
     * name() returns the same operation name that appears in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReactionUserDetailsQuery"
    }
  }
}
