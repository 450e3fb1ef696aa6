package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.RankChange
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Operation.Data as OperationData
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Represents the graphQL query.
 *
 * It has 2 components:
 * 1. QUERY_DOCUMENT string which is basically the query itself
 * 2. variables: this object is just a helper to convert this object to a map and to marshal it into the request.
 * The response is read into [ChannelCardDataQuery.Data] and [ChannelCardDataQuery.GlBandForChannel].
 */

public data class ChannelCardDataQuery(
  public val channelUrl: String
) : Query<ChannelCardDataQuery.Data, ChannelCardDataQuery.Data, Variables> {
  /**
   * Transient keeps the anonymous Variables object out of Java serialization of this data class;
   * it is rebuilt from channelUrl on construction.
   */
  @Transient
  private val variables: Variables = object : Variables() {
    public override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        // Same key as the marshaller writes, so the map view and the written request stay in step.
        result["channelUrl"] = channelUrl
        return result
    }

    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        @Throws(IOException::class)
        public override fun marshal(writer: InputFieldWriter) {
            // The name must equal the $channelUrl variable in QUERY_DOCUMENT and the variableName
            // in the field arguments below.
            writer.writeString("channelUrl", channelUrl)

        }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Variables = variables

  public override fun operationId(): String = OPERATION_ID

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Mapper that reads the response into [Data].
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is already the wrapped type for this query, so it is returned unchanged.
   */
  public override fun wrapData(`data`: Data?): Data? = data

  /**
   * Parses the json received from the server.
   *
   * @param source received json
   * @param scalarTypeAdapters adapters for scalar.
   * @return parsed version of the json in the form of [ApolloResponse]
   */

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


  /**
   * Opens the ByteString as a buffered source and delegates to the source-based parse.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Converts this query into a request body using [OperationRequestBodyComposer].
   *
   * @param scalarTypeAdapters adapters, where each adapter is responsible of conversion of
   * its own scalar type to variables.
   *
   * @return converted json in form of [ByteString]
   */

  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )


  /**
   * Always sends the full query text and never uses persisted-query hashes.
   */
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

  /**
   * actual data class of this query.
   */
  public data class Data(
    public val glBandForChannel: GlBandForChannel?
  ) : OperationData {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null glBandForChannel writes a null object for the field instead of omitting it.
        it.writeObject(RESPONSE_FIELDS[0], glBandForChannel?.marshaller())
    }


    public companion object {
        /**
         * The argument map says channelUrl is filled from the operation variable at request time,
         * not a literal; the true flag marks the field nullable.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("glBandForChannel", "glBandForChannel",
                mapOf<String, Any>(
              "channelUrl" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "channelUrl"
              )
            ), true, null)
        )

        /**
         * Maps this [ResponseReader] to the current [ResponseField]
         * @param reader the [ResponseReader] instance holding data for the current field
         * @return Data
         */
        public operator fun invoke(reader: ResponseReader): Data {
            // readObject yields null when the field is null, which Data accepts because
            // glBandForChannel is optional.
            val glBandForChannelField = reader.readObject<GlBandForChannel>(RESPONSE_FIELDS[0]) { reader ->
                GlBandForChannel.invoke(reader)
            }
            return Data(glBandForChannelField)
        }

        /**
         * Returns this [ResponseFieldMapper]
         * @return ResponseFieldMapper<Data>
         */
        public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper{
            ChannelCardDataQuery.Data.invoke(it)
        }
    }
  }

  public data class GlBandForChannel(
    public val __typename: String = "GroupLeaderBoard",
    public val rank: Int?,
    public val rankChange: RankChange?,
    public val tourName: String?
  ) {
    /**
     * Marshaller for this response data.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // Indexes follow RESPONSE_FIELDS order; reordering either list breaks reading and writing
        // of fields.
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], rank)
        // The enum is written by its raw string value, matching how it is read back through
        // safeValueOf.
        it.writeString(RESPONSE_FIELDS[2], rankChange?.rawValue)
        it.writeString(RESPONSE_FIELDS[3], tourName)
    }


    public companion object {
        /**
         * Only __typename is declared non-null; rank, rankChange and tourName may be absent.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("rank", "rank", null, true, null),
            ResponseField.forEnum("rankChange", "rankChange", null, true, null),
            ResponseField.forString("tourName", "tourName", null, true, null)
        )

        /**
         * Maps this [ResponseReader] to the current [ResponseField]
         * @param reader the [ResponseReader] instance holding data for the current field
         * @return GlBandForChannel
         */
        public operator fun invoke(reader: ResponseReader): GlBandForChannel {
            // The !! on __typename throws if the server omits it, since the field is declared
            // non-null.
            val result = GlBandForChannel(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])?.let{RankChange.safeValueOf(it)},
                    reader.readString(RESPONSE_FIELDS[3])
                )
            return result
        }

        /**
         * Returns this [ResponseFieldMapper]
         * @return ResponseFieldMapper<GlBandForChannel>
         */
        public fun Mapper(): ResponseFieldMapper<GlBandForChannel> = ResponseFieldMapper{
            ChannelCardDataQuery.GlBandForChannel.invoke(it)
        }
    }
  }

  /**
   * Operation id, query text and name of this query.
   */
  public companion object {
    /**
     * Hash identifying this operation; it must change together with QUERY_DOCUMENT or the server
     * may match a different query.
     */
    public const val OPERATION_ID: String =
      "b321baf1b013a4d8011bf6be6cbcbe2714ec54bf4072be6f95e0a619bbc79791"

    /**
     * Field names and argument here must agree with RESPONSE_FIELDS and the variables marshaller.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ChannelCardDataQuery(\$channelUrl: String!) {\n  glBandForChannel(channelUrl: \$channelUrl) {\n    __typename\n    rank\n    rankChange\n    tourName\n  }\n}")

    public val OPERATION_NAME: OperationName = object : OperationName {
        public override fun name(): String = "ChannelCardDataQuery"
    }
  }

}
