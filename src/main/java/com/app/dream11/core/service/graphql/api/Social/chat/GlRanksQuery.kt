/*
 * Fetches the ranking band for a chat channel through Apollo GraphQL and turns the reply into
 * Kotlin values. A GlRanksQuery built from a channel URL supplies the query text, the variables
 * and the request body. Parsing goes through the response field mapper, which reads Data, then the
 * optional glBand object, then each entry of its glRanks list. Each nested class reads and writes
 * its fields through its own RESPONSE_FIELDS array by index. The readers, the marshallers and the
 * arrays must stay in the same order whenever a field is added or moved.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.RankChange
import java.io.IOException
import okio.ByteString
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * query GlRanks($channelUrl: String!) {
  glBand(channelUrl: $channelUrl) {
    __typename
    glRanks {
      __typename
      tourId
      tourName
      rank
      rankChange
      wlsId
    }
    glCount
  }
}
 */
data class GlRanksQuery(
  val channelUrl: String
) : Query<GlRanksQuery.Data, GlRanksQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier kept in the companion object, which the request body composer can
   * use when persisted queries are turned on.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call; SimpleOperationResponseParser uses it to turn the reply's
   * data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GlRanksQueryResponseFieldMapperInlinedInvokeClosure()

  override fun wrapData(data: Data?): Data? = data

  /**
   * The ByteString overloads copy the bytes into an okio Buffer and call this one, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT, so every parse path ends in
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false for autoPersistQueries and true for withQueryDocument means the default body
   * carries the full query text rather than relying on the operation id alone.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with the single key channelUrl, which must match the
    // $channelUrl name declared in the query text for the server to bind it.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["channelUrl"] = channelUrl
      return result
    }

    override fun marshaller(): InputFieldMarshaller =
        GlRanksQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GlRanksQuery)
  }

  /**
   * tourId and tourName are read with !!, so a reply that leaves either one out makes parsing
   * throw a NullPointerException instead of producing a row.
   */
  data class GlRank(
    val __typename: String = "UserGLRank",
    val tourId: Int,
    val tourName: String,
    val rank: Int?,
    val rankChange: RankChange?,
    val wlsId: Int?
  ) {
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS; rankChange goes out as its raw
     * string, and a null enum is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], tourId)
      writer.writeString(RESPONSE_FIELDS[2], tourName)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeString(RESPONSE_FIELDS[4], rankChange?.rawValue)
      writer.writeInt(RESPONSE_FIELDS[5], wlsId)
    }

    companion object {
      /**
       * The fourth argument marks a field as nullable, so only rank, rankChange and wlsId may be
       * absent, and the index positions are shared by invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("tourId", "tourId", null, false, null),
          ResponseField.forString("tourName", "tourName", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forEnum("rankChange", "rankChange", null, true, null),
          ResponseField.forInt("wlsId", "wlsId", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): GlRank {
        return GlRank(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            tourId = reader.readInt(RESPONSE_FIELDS[1])!!,
            tourName = reader.readString(RESPONSE_FIELDS[2])!!,
            rank = reader.readInt(RESPONSE_FIELDS[3]),
            rankChange = reader.readString(RESPONSE_FIELDS[4])?.let{
              // The enum arrives as a plain string and is converted only when present, so a
              // missing rankChange stays null.
              RankChange.safeValueOf(it)
            },
            wlsId = reader.readInt(RESPONSE_FIELDS[5])
          )
      }

      fun Mapper(): ResponseFieldMapper<GlRank> = GlRanksQueryGlRankCompanionMapperInlinedInvokeClosure()
    }
  }

  data class GlBand(
    val __typename: String = "GlBandResponse",
    val glRanks: List<GlRank>?,
    val glCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], glRanks, GlRanksQueryGlBandMarshallerClosure1x1)
      writer.writeInt(RESPONSE_FIELDS[2], glCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("glRanks", "glRanks", null, true, null),
          ResponseField.forInt("glCount", "glCount", null, true, null)
        )

      /**
       * The glRanks list as a whole may be null, but each element is forced with !!, so a reply
       * such as [row, null] makes parsing fail instead of dropping the null entry.
       */
      operator fun invoke(reader: ResponseReader): GlBand {
        return GlBand(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            glRanks = reader.readList(RESPONSE_FIELDS[1],
                GlRanksQueryGlBandCompanionInvokeGlRanksClosure1x1)?.map { it!! },
            glCount = reader.readInt(RESPONSE_FIELDS[2])
          )
      }

      fun Mapper(): ResponseFieldMapper<GlBand> = GlRanksQueryGlBandCompanionMapperInlinedInvokeClosure()
    }
  }

  data class Data(
    val glBand: GlBand?
  ) : Operation.Data {
    /**
     * When glBand is null, writeObject is given a null marshaller, so the field is written as
     * null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], glBand?.marshaller())
    }

    companion object {
      /**
       * The argument map says that glBand takes channelUrl from the operation variable of that
       * name rather than from a literal value, so the argument is resolved from variables() when
       * the field is used.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("glBand", "glBand", mapOf(
            "channelUrl" to mapOf(
                "kind" to "Variable", 
                "variableName" to "channelUrl"
                )), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            glBand = reader.readObject(RESPONSE_FIELDS[0], GlRanksQueryDataCompanionInvokeGlBandClosure1x1)
          )
      }

      /**
       * Wraps invoke in an anonymous mapper, so each call to Mapper yields a new object.
       */
      fun Mapper(): ResponseFieldMapper<Data> =
          object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data  = Data.invoke((responseReader))
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "071b976d738f5f2a9274130da779d932c6aa1d153065233d622869569d52a752"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips everything up to
     * each '|', and the minifier then compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GlRanks(${'$'}channelUrl: String!) {
        |  glBand(channelUrl: ${'$'}channelUrl) {
        |    __typename
        |    glRanks {
        |      __typename
        |      tourId
        |      tourName
        |      rank
        |      rankChange
        |      wlsId
        |    }
        |    glCount
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Gives the operation the name GlRanks, which is the same name the query text declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GlRanks"
    }
  }
}
