/*
 * Defines a GraphQL query without variables that fetches one nullable integer,
 * messageRequestCount. Request bodies are built by OperationRequestBodyComposer. Responses are
 * parsed by SimpleOperationResponseParser, which reaches Data through responseFieldMapper() and
 * Data.invoke reading a ResponseReader. Data.marshaller() writes the field back, and reading and
 * writing share the one RESPONSE_FIELDS entry.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.BufferedSource
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.ByteString

class MessageRequestCountQuery : Query<MessageRequestCountQuery.Data, MessageRequestCountQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no inputs, so the shared empty variables object is used and nothing is
   * marshalled into the request.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): GraphQlResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): GraphQlResponse<Data> {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so every parse overload
    // ends in the single SimpleOperationResponseParser path.
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Sends the full query document and does not ask for automatic persisted queries; the
    // three-argument overload lets callers choose otherwise.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  data class Data(
    val messageRequestCount: Int?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeInt(RESPONSE_FIELDS[0], this@Data.messageRequestCount)
    }

    companion object {
      /**
       * Single entry: the field is named messageRequestCount both in the response and in the
       * schema, takes no arguments or conditions, and is marked optional to match the nullable
       * Int.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forInt("messageRequestCount", "messageRequestCount", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        // Index 0 must match the index the marshaller writes with, otherwise reading and writing
        // would refer to different fields.
        val messageRequestCount = reader.readInt(RESPONSE_FIELDS[0])
        return Data(
          messageRequestCount = messageRequestCount
        )
      }

      /**
       * Returned by responseFieldMapper(); each parse builds a fresh Data through invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d5abca21e42c7ec6e3b189b7b29e77632251c9bb3cdae39f5fab509bc3248e1e"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MessageRequestCountQuery {\n  messageRequestCount\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MessageRequestCountQuery"
    }
  }
}
