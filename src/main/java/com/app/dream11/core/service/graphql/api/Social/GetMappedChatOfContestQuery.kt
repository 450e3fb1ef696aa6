/*
 * Describes a GraphQL query that fetches the chat channels mapped to one contest id and turns the
 * server's reply into typed Kotlin objects. The query object gives Apollo the minified query text,
 * the operation id, the name and the contestId variable, and OperationRequestBodyComposer builds
 * the request body from them. The reply is read by SimpleOperationResponseParser through
 * responseFieldMapper into Data, which reads each list item as a ContestChannelInfo. Each nested
 * class keeps a RESPONSE_FIELDS array that its reader and its marshaller both index by position,
 * so the array, the constructor arguments and the writer calls must stay in the same order.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class GetMappedChatOfContestQuery(
  val contestId: String
) : Query<GetMappedChatOfContestQuery.Data, GetMappedChatOfContestQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous variables object out of Java serialization of the query.
   * valueMap builds a fresh map on each call, so its single entry always holds this instance's
   * contestId.
   */
  @Transient
  private val `variables`: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["contestId"] = contestId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Marshalling of the variables is handed to a helper that receives the whole query instance,
      // not this variables object.
      return GetMappedChatOfContestQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetMappedChatOfContestQuery)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun `variables`(): Operation.Variables = `variables`

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Both BufferedSource overloads end in SimpleOperationResponseParser, which maps fields through
   * this query's responseFieldMapper. ByteString input is first written into an okio Buffer, and
   * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = 
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default bodies pass false for autoPersistQueries and true for withQueryDocument, so the
   * full query text is sent along with the variables. Only the three-argument overload lets a
   * caller change either flag.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped data type of this query, so the input is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val contestChannelInfo: List<ContestChannelInfo?>?
  ) : Operation.Data {
    /**
     * Items are written back in list order. A null item reaches writeObject as a null marshaller
     * through the safe call, and a null list is passed straight to writeList.
     */
    override fun marshaller(): ResponseFieldMarshaller = 
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], contestChannelInfo) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }

    companion object {
      /**
       * The arguments map tells Apollo to fill the contestChannelInfo argument from the operation
       * variable named contestId. The true flag marks the list itself as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "contestChannelInfo",
          "contestChannelInfo",
          mapOf<String, Any>(
            "contestId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "contestId"
            )
          ),
          true,
          null
        )
      )

      /**
       * Each element is read as an object through ContestChannelInfo's reader. The result type
       * List<ContestChannelInfo?>? allows both a missing list and null items.
       */
      operator fun invoke(reader: ResponseReader): Data =
        Data(
            reader.readList<ContestChannelInfo>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<ContestChannelInfo>() { reader ->
            ContestChannelInfo(reader)
          }
        }
        )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * The ContestChatInfo default for __typename applies only when this constructor is called
   * directly. The reader always passes the value from the response.
   */
  data class ContestChannelInfo(
    val __typename: String = "ContestChatInfo",
    val channelName: String,
    val coverUrl: String?,
    val channelUrl: String,
    val customType: CustomChannelType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], channelName)
        writer.writeString(RESPONSE_FIELDS[2], coverUrl)
        writer.writeString(RESPONSE_FIELDS[3], channelUrl)
        // The enum is written back as its rawValue string, the same string form the reader parses.
        writer.writeString(RESPONSE_FIELDS[4], customType.rawValue)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelName", "channelName", null, false, null),
        ResponseField.forString("coverUrl", "coverUrl", null, true, null),
        ResponseField.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.forEnum("customType", "customType", null, false, null)
      )

      /**
       * Every field except coverUrl is asserted non-null with !!. If a reply nulls __typename,
       * channelName, channelUrl or customType, this reader throws a NullPointerException instead
       * of building an object. The raw customType string is passed to
       * CustomChannelType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): ContestChannelInfo =
        ContestChannelInfo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3])!!,
          CustomChannelType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        )

      fun Mapper(): ResponseFieldMapper<ContestChannelInfo> = object :
          ResponseFieldMapper<ContestChannelInfo> {
        override fun map(responseReader: ResponseReader): ContestChannelInfo =
            ContestChannelInfo(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). The request composer uses it when autoPersistQueries is set.
     */
    const val OPERATION_ID: String =
        "45493561499a7790105b912bf149ce85793d783c415b954fe610736cc006b5b9"

    /**
     * The text is minified once, when the companion object is initialised. Each ${'$'} puts a
     * literal dollar sign into the string, so $contestId reaches the server as a GraphQL variable
     * reference and is not treated as a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetMappedChatOfContest(${'$'}contestId: ID!) {
          |  contestChannelInfo(contestId:${'$'}contestId) {
          |    __typename
          |    channelName
          |    coverUrl
          |    channelUrl
          |    customType
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This name must match the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetMappedChatOfContest"
    }
  }
}
