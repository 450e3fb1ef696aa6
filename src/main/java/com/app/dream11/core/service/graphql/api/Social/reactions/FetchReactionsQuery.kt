/*
 * Defines an Apollo GraphQL query with no variables that fetches a list of reactions, each with an
 * id, a display name and its artwork sources. The query class gives Apollo its identity (operation
 * id, minified document and name) and passes request-body composing and response parsing to
 * Apollo's helpers. Parsed data is built top-down: Data reads each FetchReaction, and
 * FetchReaction reads its Artwork list. Each nested type pairs a reader-based companion invoke
 * with a marshaller that writes the same fields back. Both sides index one private RESPONSE_FIELDS
 * array per type. Every field is declared non-null, so a null value in a response fails at the
 * matching !! instead of producing partial data.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

class FetchReactionsQuery : Query<FetchReactionsQuery.Data, FetchReactionsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is both the raw and the wrapped type in the Query generics, so the parsed value is
   * returned unchanged.
   */
  override fun wrapData(data: FetchReactionsQuery.Data?): FetchReactionsQuery.Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<FetchReactionsQuery.Data> {
    return FetchReactionsQueryResponseFieldMapperInlinedInvokeClosure()
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<FetchReactionsQuery.Data> {
    // All four parse overloads end up here, and SimpleOperationResponseParser reads the response
    // with this operation's field mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<FetchReactionsQuery.Data> {
    // The bytes are copied into a new okio Buffer so the BufferedSource overload can do the
    // parsing.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): ApolloResponse<FetchReactionsQuery.Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): ApolloResponse<FetchReactionsQuery.Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The arguments false and true turn auto-persisting off and include the full query document,
    // in the same order as the three-argument overload's parameters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
        scalarTypeAdapters)
  }


  data class Data(
    val fetchReactions: List<FetchReaction>,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Each list element is written as a nested object through its own marshaller, so the output
      // keeps the shape that invoke reads.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], fetchReactions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Optional is false, which declares the list non-null; index 0 here must stay aligned with
       * both the marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("fetchReactions", "fetchReactions", null, false, null)
      )

      /**
       * readList returns a nullable list of nullable items. The !! on the list and on each item
       * turns a null list or a null element into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          fetchReactions = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject { FetchReaction.invoke(it) }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader -> this(reader) }
         
    }
  }

  data class FetchReaction(
    val __typename: String = "Reactions",
    val id: Int,
    val displayName: String,
    val artwork: List<Artwork>,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The writes run from index 0 to 3 in array order, mirroring the reads in invoke.
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], displayName)
        writer.writeList(RESPONSE_FIELDS[3], artwork, FetchReactionsQueryFetchReactionMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * The array positions are the indexes used by both the marshaller and invoke, so reordering
       * entries changes what each index refers to.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FetchReaction {
        // Every field is read with !!, so a response missing any of these four values throws here.
        return FetchReaction(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          displayName = reader.readString(RESPONSE_FIELDS[2])!!,
          artwork = reader.readList(RESPONSE_FIELDS[3], FetchReactionsQueryFetchReactionCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<FetchReaction> = ResponseFieldMapper<FetchReaction> { reader -> this(reader) }
         
    }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is src, in the same order that marshaller and invoke
       * use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork {
        return Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper<Artwork> { reader -> this(reader) }
         
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1e3e798af2c7f1a93a1f49f74bfe2b173af89f143b141a28abb6974611488f84"

    /**
     * trimMargin strips the leading "|" prefixes, and the minified text is computed once when the
     * companion object initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query FetchReactions {
          |  fetchReactions {
          |    __typename
          |    id
          |    displayName
          |    artwork {
          |      __typename
          |      src
          |    }
          |  }
          |}
          """.trimMargin()
      )

    /**
     * The name "FetchReactions" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = 
      object : OperationName {
        override fun name(): String {
          return "FetchReactions"
        }
      }
  }
}
