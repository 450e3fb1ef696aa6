/*
 * Defines an Apollo GraphQL query that asks the server for the search tags of one SearchTag kind
 * and turns the reply into typed Kotlin objects. The constructor's searchTagType is the only
 * variable, and it is written as its rawValue when the request body is composed with
 * QUERY_DOCUMENT or OPERATION_ID. On the way back, every parse overload ends in Apollo's parser,
 * which calls responseFieldMapper to build Data, and Data reads the nested GetSearchTags object.
 * The marshallers walk the same fields in reverse to write the objects back out.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.SearchTag
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class GetSearchQuery(
  val searchTagType: SearchTag
) : Query<GetSearchQuery.Data, GetSearchQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization of the data class.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    // valueMap holds the enum value itself, but the marshaller below sends rawValue, so the value
    // on the wire follows rawValue, not the Kotlin constant name.
    override fun valueMap(): Map<String, Any> = linkedMapOf<String, Any>(
          "searchTagType" to searchTagType)

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
                      writer.writeString("searchTagType", searchTagType.rawValue)
                  }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into an okio Buffer, and the overloads without
   * adapters use ScalarTypeAdapters.DEFAULT, so every path reaches SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads pass false for auto-persisted queries and true for including the
   * document, so the full query text is sent along with the id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * No wrapping is needed because the query's data type and its wrapped type are the same Data
   * class.
   */
  override fun wrapData(`data`: Data?): GetSearchQuery.Data? = `data`

  data class Data(val getSearchTags: GetSearchTags?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getSearchTags?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the getSearchTags argument to the searchTagType variable by name,
       * and true marks the field nullable, so Data holds null when the server returns no object.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("getSearchTags","getSearchTags", mapOf<String, Any>("searchTagType" to mapOf<String, Any>("kind" to "Variable","variableName" to "searchTagType")), true, null)
          )

      operator fun `invoke`(reader: ResponseReader): Data {
        val getSearchTags = reader.readObject<GetSearchTags>(RESPONSE_FIELDS[0]) { reader ->
          GetSearchTags(reader)
        }

        return Data(getSearchTags)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = `invoke`(responseReader)
        }
      }
    }
  }

  /**
   * The default __typename applies only when the class is built by hand; invoke always passes the
   * value it read.
   */
  data class GetSearchTags(
    val __typename: String = "searchTagResponse",
    val success: Boolean,
    val values: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      // A null list writes no elements, and each string is written in list order.
      writer.writeList(RESPONSE_FIELDS[2], values) { list, listItemWriter ->
            list?.forEach { value -> listItemWriter.writeString(value) }
          }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename","__typename", null, false, null),
            ResponseField.forBoolean("success","success", null, false, null),
            ResponseField.forList("values","values", null, false, null)
          )

      operator fun `invoke`(reader: ResponseReader): GetSearchTags {
        // These fields are declared non-null, so a missing __typename, success or values fails
        // here with a NullPointerException instead of yielding a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!

        // Each element is also forced non-null, so a reply of values ["a", null] throws at the map
        // step, while an empty list gives an empty values.
        val values = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
              reader.readString()
            }!!.map { it!! }

        return GetSearchTags(__typename, success, values)
      }

      fun Mapper(): ResponseFieldMapper<GetSearchTags> {
        return object : ResponseFieldMapper<GetSearchTags> {
          override fun map(responseReader: ResponseReader): GetSearchTags = `invoke`(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2fe71cc5e7f1b420371f71d4b0f848142b0411c39d3dbf5443549f4e7229a854"

    /**
     * The $ is escaped so the template keeps a literal GraphQL variable, and the minifier compacts
     * the trimmed text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query GetSearchQuery(${'$'}searchTagType: SearchTag!) {
    |  getSearchTags(searchTagType:${'$'}searchTagType) {
    |    __typename
    |    success
    |    values
    |  }
    |}
    """.trimMargin())

    /**
     * Apollo uses this name to identify the operation, and it matches the name inside
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSearchQuery"
    }
  }
}
