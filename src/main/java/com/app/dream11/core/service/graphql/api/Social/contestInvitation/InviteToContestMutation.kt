/*
 * Defines one GraphQL mutation that sends an invite code and a site, plus optional lists of group
 * URLs and user IDs, and reads back a typename and an optional message. A caller builds the data
 * class, and Apollo calls variables() and composeRequestBody() to form the request. parse() hands
 * the response to SimpleOperationResponseParser, which uses responseFieldMapper() to build Data
 * through Data.invoke and then ContestInviteResult.invoke. Data and ContestInviteResult can also
 * write themselves back out through their marshallers. The field names declared in each
 * RESPONSE_FIELDS must line up with those requested in QUERY_DOCUMENT for reading to work.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class InviteToContestMutation(
  val inviteCode: String,
  val groupUrlList: Input<List<String>> = Input.absent(),
  val userList: Input<List<Int>> = Input.absent(),
  val site: String
) : Mutation<InviteToContestMutation.Data, InviteToContestMutation.Data, Operation.Variables> {
  /**
   * This is kept out of Java serialization. The anonymous object reads this mutation's vals on
   * every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. inviteCode and site are always present, while each list is
    // added only when its Input is defined. Input.absent() therefore omits the key entirely,
    // whereas a defined null puts an explicit null. For example, userList =
    // Input.fromNullable(listOf(7, 9)) with the default groupUrlList gives only the keys
    // inviteCode, userList and site.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["inviteCode"] = inviteCode
      if (groupUrlList.defined) {
        result["groupUrlList"] = groupUrlList.value
      }
      if (userList.defined) {
        result["userList"] = userList.value
      }
      result["site"] = site
      return result
    }

    // Serialization of the variables goes through a marshaller class constructed with this
    // mutation instance.
    override fun marshaller(): InputFieldMarshaller =
        InviteToContestMutationVariablesMarshallerInlinedInvokeClosure1x1(this@InviteToContestMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call, and the mapper builds Data from the reader through Data's
   * companion invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Both source-based overloads end here. The overload without adapters passes
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer, so ByteString input follows the same BufferedSource
   * parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * By default the body carries the full query text and does not use auto persisted queries, which
   * is what compose(this, false, true, ...) selects.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the data unchanged, since the wrapped type and the returned type are the same Data
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * Root response holder. inviteToContestMutation is null when the server returns null for that
   * field, which RESPONSE_FIELDS marks as optional.
   */
  data class Data(val inviteToContestMutation: ContestInviteResult?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null result writes a null object for the field instead of calling a nested marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], inviteToContestMutation?.marshaller())
      }
    }

    companion object {
      /**
       * Binds the server argument names to the mutation variables: channelUrlList takes
       * groupUrlList and userIdList takes userList, matching the call in QUERY_DOCUMENT. The true
       * flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("inviteToContestMutation", "inviteToContestMutation", mapOf(
                  "inviteCode" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "inviteCode"
                  ),
                  "channelUrlList" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "groupUrlList"
                  ),
                  "userIdList" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "userList"
                  ),
                  "site" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "site"
                  )
              ), true, null)
      )

      /**
       * Reads the single object field and builds the nested result only when the reader supplies
       * an object; otherwise null passes through into Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val inviteToContestMutationData = reader.readObject<ContestInviteResult>(RESPONSE_FIELDS[0]) { reader ->
          ContestInviteResult(reader)
        }
        return Data(inviteToContestMutationData)
      }

      /**
       * Does the same mapping as responseFieldMapper() but needs no mutation instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * Holds the mutation payload. __typename defaults to the schema type name, and message may be
   * null.
   */
  data class ContestInviteResult(
    val __typename: String = "ContestInviteResult",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ContestInviteResult.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ContestInviteResult.message)
      }
    }

    override fun toString(): String = "InviteToContestMutation(__typename=$__typename, message=$message)"

    companion object {
      /**
       * __typename is declared non-null and message nullable, and both are read and written in
       * this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ContestInviteResult {
        // Throws NullPointerException if the reader yields no __typename, because that field is
        // required.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])
        return ContestInviteResult(
            __typename,
            message
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestInviteResult> = object : ResponseFieldMapper<ContestInviteResult> {
        override fun map(responseReader: ResponseReader): ContestInviteResult = ContestInviteResult(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed operation identifier returned by operationId().
     */
    const val OPERATION_ID: String = "98494229e9478c82dcf32e47fc36316f9e18b98cfb9f6fd4309465f19c111b4e"

    /**
     * Each ${'$'} emits a literal dollar sign for the GraphQL variable markers, and the minifier
     * collapses the whitespace before the text is used in a request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation InviteToContestMutation(${'$'}inviteCode:String!, ${'$'}groupUrlList:[String], ${'$'}userList:[Int], ${'$'}site:String!) {
          inviteToContestMutation(inviteCode:${'$'}inviteCode, channelUrlList: ${'$'}groupUrlList, userIdList: ${'$'}userList, site: ${'$'}site) {
            __typename
            message
          }
        }
        """.trimIndent())

    /**
     * Name reported by name(). It matches the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "InviteToContestMutation"
    }
  }
}
