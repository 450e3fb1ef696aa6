/*
 * Defines a GraphQL query that fetches recommended users, with an optional limit and screen, using
 * Apollo's runtime. The caller builds the query; Apollo reads the variables map and the request
 * body from it and later hands the response to one of the parse overloads. The response is turned
 * into objects top-down: Data reads the optional recommendedUsers object, RecommendedUsers reads
 * __typename and then Fragments, and Fragments reads the GRecommendedProfile fragment, all from
 * the same reader. Each level's marshaller writes the same shape back in the same order.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * Both inputs default to absent, so a plain GetRecommendedProfileQuery() sends no variables and
 * leaves the arguments to the server.
 */
data class GetRecommendedProfileQuery(public val limit: Input<Int> = Input.absent(),
    public val screen: Input<ScreenEnum> = Input.absent()) :
    Query<GetRecommendedProfileQuery.Data, GetRecommendedProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Only inputs that were explicitly set are sent as variables.
      override fun valueMap(): Map<String, Any?> {
                  val result = mutableMapOf<String, Any?>()
                // Example: limit set to 10 with screen absent gives {"limit" to 10}. An input that
                // is defined but holds null still adds its key, with a null value.
                if (limit.defined) {
        result["limit"] = limit.value
      }
                if (screen.defined) {
        result["screen"] = screen.value
      }
                  return result
      }

      override fun marshaller(): InputFieldMarshaller =
          GetRecommendedProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetRecommendedProfileQuery)
    }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetRecommendedProfileQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The library parser reads the JSON and builds Data through responseFieldMapper(), so parsing
   * depends on the readers in the nested companions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that this overload can reuse the
   * BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersist false and withQueryDocument true, the body carries the full query text as
   * well as the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(public val recommendedUsers: RecommendedUsers?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], recommendedUsers?.marshaller())
      }

    companion object {
      /**
       * The field's arguments name the variables "limit" and "screen" instead of holding values,
       * so they are filled from valueMap(). The true flag marks recommendedUsers as optional,
       * which allows a null result.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forObject("recommendedUsers", "recommendedUsers", mapOf<String, Any>("limit" to mapOf("kind" to "Variable","variableName" to "limit"),"screen" to mapOf("kind" to "Variable","variableName" to "screen")), true, null)
         )

      /**
       * When the response holds null for recommendedUsers, the nested reader is not used and Data
       * holds null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
          Data(
          recommendedUsers = readObject<RecommendedUsers>(RESPONSE_FIELDS[0])  { reader ->
                  RecommendedUsers.invoke(reader) }
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
        }
    }
  }

  data class RecommendedUsers(public val __typename: String = "RecommendedUsers",
      public val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer right after __typename, flat, matching how
        // the query spreads ...GRecommendedProfile inside recommendedUsers.
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
             ResponseField.forString("__typename", "__typename", null, false, null),
             ResponseField.forString("__typename", "__typename", null, false, null)
         )

      /**
       * __typename is non-optional, so the !! throws a NullPointerException if the reader returns
       * null. Fragments is then read from the same reader, not from a nested object.
       */
      operator fun invoke(reader: ResponseReader): RecommendedUsers {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.invoke(reader)
          return RecommendedUsers(
          __typename = __typename,
          fragments = fragments
          )
        }

      fun Mapper(): ResponseFieldMapper<RecommendedUsers> = ResponseFieldMapper { responseReader ->
          RecommendedUsers.invoke(responseReader)
        }
    }

    data class Fragments(public val gRecommendedProfile: GRecommendedProfile) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(gRecommendedProfile.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forFragment("__typename", "__typename", null)
           )

        operator fun invoke(reader: ResponseReader): Fragments {
            // The non-null assertion makes parsing fail if the reader returns null for the
            // fragment instead of building a Fragments with it missing.
            val gRecommendedProfile = reader.readFragment<GRecommendedProfile>(RESPONSE_FIELDS[0],
                GetRecommendedProfileQueryRecommendedUsersFragmentsCompanionInvokeGRecommendedProfileClosure1x1)!!
            return Fragments(
            gRecommendedProfile = gRecommendedProfile
            )
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "2278cb75045e305d21023da57dc5cc7faf849dece6ef0ceb8c99db71c3addf59"

    /**
     * trimMargin strips each line up to and including the leading '|', and minify then compacts
     * the text. ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template. For example, ${'$'}limit yields the GraphQL variable $limit.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetRecommendedProfileQuery(${'$'}limit: Int, ${'$'}screen: screenEnum) {
        |  recommendedUsers(limit: ${'$'}limit, screen: ${'$'}screen) {
        |    __typename
        |    ...GRecommendedProfile
        |  }
        |}
        |fragment GRecommendedProfile on RecommendedUsers {
        |  __typename
        |  edges {
        |    __typename
        |    id
        |    userGuid
        |    teamName
        |    profilePic {
        |      __typename
        |      src
        |    }
        |    officialTick {
        |      __typename
        |      src
        |    }
        |    userType
        |    connectionStatus
        |    reason
        |    skillScoreTotal {
        |      __typename
        |      totalScore
        |    }
        |    channelInfo {
        |      __typename
        |      channelUrl
        |      customType
        |    }
        |  }
        |  index
        |  totalCount
        |}
        """.trimMargin()
    )

    /**
     * Apollo sends this name as the operationName in the request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "GetRecommendedProfileQuery"
        }
  }
}
