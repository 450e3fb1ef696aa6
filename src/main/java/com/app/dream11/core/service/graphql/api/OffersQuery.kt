package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.Buffer as ByteStringBufferSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as OperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource as ResponseSource
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller as VariablesMarshaller
import okio.ByteString
import java.io.IOException

/**
 * A GraphQL query for a site's offers, keyed by slug. The optional inputs default to absent so
 * that callers set only the filters they need.
 */
data class OffersQuery(
    val slug: String,
    val bannerSize: Input<Size> = Input.absent(),
    val types: Input<List<FeedBannerType>> = Input.absent(),
    val utmParams: Input<BannerUtmParams> = Input.absent(),
    val shouldCallPromotionalBanner: Input<Boolean> = Input.absent()
) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {
    /**
     * This is kept out of serialization. It reads the outer query's properties when called, so it
     * always reflects this instance's inputs.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only inputs that were given are sent as variables.
        override fun valueMap(): Map<String, Any?> {
            // The slug is always sent because the document declares it as String!. An absent input
            // is left out of the map rather than sent as null. This lets the server apply the
            // document's defaults. For example, leaving shouldCallPromotionalBanner out makes it
            // false, so banners is skipped.
            val result = mutableMapOf<String, Any?>()
            result["slug"] = slug
            // Checking defined separates "not given" from "given as null". An explicitly null
            // bannerSize is still sent as null.
            if (bannerSize.defined) {
                result["bannerSize"] = bannerSize.value
            }
            if (types.defined) {
                result["types"] = types.value
            }
            if (utmParams.defined) {
                result["utmParams"] = utmParams.value
            }
            if (shouldCallPromotionalBanner.defined) {
                result["shouldCallPromotionalBanner"] = shouldCallPromotionalBanner.value
            }
            return result
        }

        override fun marshaller(): VariablesMarshaller {
            // Writing the variables is handed to a marshaller built from this query, so it sees
            // the same inputs as valueMap.
            return OffersQueryVariablesMarshallerInlinedInvokeClosure1x1(this@OffersQuery)
        }
    }

    /**
     * The text comes from QUERY_DOCUMENT, which is built once in the companion.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Parsing starts at the root Data type. Each nested type then reads its own fields.
        return OffersQueryResponseFieldMapperInlinedInvokeClosure()
    }

    @Throws(IOException::class)
    override fun parse(source: ResponseSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // The other parse overloads all end here. Read failures surface as IOException.
        return OperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // The bytes are wrapped in a buffer source so that they go through the same parser as a
        // stream.
        return parse(ByteStringBufferSource().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: ResponseSource): ApolloResponse<Data> {
        // Without explicit adapters, custom scalars use ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Builds a plain request: no automatic persisted query, with the full query document
        // included.
        return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The caller picks whether to send the persisted-query form and whether to include the
        // document text.
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data needs no wrapping, so the parsed value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * This is sent as the operation id. It must change whenever QUERY_DOCUMENT changes, or the
         * two will disagree.
         */
        const val OPERATION_ID: String =
            "9a10df32923d4d13c416246ab9aa8872343faae1dc7d7773ba479f7cd8b4eb4b"
        /**
         * The '$' is spliced in so that Kotlin does not read the GraphQL variables as string
         * templates. trimMargin removes the leading '|' margins before the text is formatted.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query Offers(${'$'}slug: String!, ${'$'}bannerSize: Size, ${'$'}types: [FeedBannerType!], ${'$'}utmParams: BannerUtmParams, ${'$'}shouldCallPromotionalBanner: Boolean = false) {
        |  site(slug: ${'$'}slug) {
        |    __typename
        |    slug
        |    banners(types: ${'$'}types) @include(if: ${'$'}shouldCallPromotionalBanner) {
        |      __typename
        |      type
        |      data {
        |        __typename
        |        id
        |        artwork {
        |          __typename
        |          src
        |          height
        |          width
        |          type
        |        }
        |        redirectUrl
        |        title
        |        size
        |        type
        |        isExternal
        |        redirectionType
        |        metaData {
        |          __typename
        |          ... on BannerSideNav {
        |            header
        |            subHeader
        |          }
        |          ... on BannerNewHome {
        |            asset {
        |              __typename
        |              ... on Image {
        |                artwork {
        |                  __typename
        |                  src
        |                  height
        |                  width
        |                  type
        |                }
        |                title
        |                subtext
        |                ctaText
        |              }
        |              ... on GIF {
        |                artwork {
        |                  __typename
        |                  src
        |                  height
        |                  width
        |                  type
        |                }
        |                title
        |                subtext
        |                ctaText
        |              }
        |              ... on Video {
        |                videoTn {
        |                  __typename
        |                  src
        |                  height
        |                  width
        |                  type
        |                }
        |                videoURL
        |                durationInSec
        |                title
        |                subtext
        |                ctaText
        |              }
        |            }
        |            company {
        |              __typename
        |              name
        |              logo {
        |                __typename
        |                src
        |                height
        |                width
        |                type
        |              }
        |              hexCode
        |            }
        |            assetType
        |          }
        |        }
        |        companyName
        |      }
        |    }
        |    promotionFeedBanners(bannerSize: ${'$'}bannerSize, types: ${'$'}types, utmParams: ${'$'}utmParams) {
        |      __typename
        |      id
        |      redirectUrl
        |      redirectionType
        |      isExternal
        |      title
        |      artwork {
        |        __typename
        |        src
        |      }
        |      companyName
        |    }
        |  }
        |}
        """.trimMargin())
        /**
         * "Offers" must match the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Offers"
        }
    }

    /**
     * site is nullable. A response with no matching site parses to Data(null) rather than failing.
     */
    data class Data(val site: Site?) : Operation.Data {
        override fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], site?.marshaller())
            }
        }

        companion object {
            /**
             * The slug argument is bound to the slug variable, not to a fixed value.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forObject("site", "site", mapOf("slug" to mapOf("kind" to "Variable", "variableName" to "slug")), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // If site is null in the response, readObject returns null and the Site reader is
                // not called.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> Site(reader) })
            }

            fun mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data(reader) }
            }
        }
    }
    /**
     * The order of RESPONSE_FIELDS fixes the indices that marshaller and invoke use. Reordering
     * the array without updating both would pair values with the wrong fields.
     */
    data class Site(val __typename: String, val slug: String?, val banners: List<Banner?>?, val promotionFeedBanners: List<PromotionFeedBanner?>?) {
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], slug)
                // A null list writes nothing. Null entries inside a list are written as null
                // objects.
                writer.writeList(RESPONSE_FIELDS[2], banners) { listItem, listItemWriter ->
                    listItem?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[3], promotionFeedBanners) { listItem, listItemWriter ->
                    listItem?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("slug", "slug", null, true, null),
                    ResponseField.forList(
                        "banners",
                        "banners",
                        mapOf(
                            "types" to mapOf("kind" to "Variable", "variableName" to "types"),
                            "__directiveConditionVariable" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "shouldCallPromotionalBanner"
                            )
                        ),
                        true,
                        emptyList()
                    ),
                    ResponseField.forList(
                        "promotionFeedBanners",
                        "promotionFeedBanners",
                        mapOf(
                            "bannerSize" to mapOf("kind" to "Variable", "variableName" to "bannerSize"),
                            "types" to mapOf("kind" to "Variable", "variableName" to "types"),
                            "utmParams" to mapOf("kind" to "Variable", "variableName" to "utmParams")
                        ),
                        false,
                        null
                    )
                )

            operator fun invoke(reader: ResponseReader): Site {
                // __typename is declared non-null, so a missing value throws here and the whole
                // parse fails.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // slug is nullable, so a missing value stays null.
                val slug = reader.readString(RESPONSE_FIELDS[1])
                val banners =
                    reader.readList(RESPONSE_FIELDS[2]) { listReader ->
                        listReader.readObject { reader ->
                            Banner(reader)
                        }
                    }
                val promotionFeedBanners =
                    reader.readList(RESPONSE_FIELDS[3]) { listReader ->
                        listReader.readObject { reader ->
                            PromotionFeedBanner(reader)
                        }
                    }
                // The arguments are passed in the same order as the constructor parameters.
                return Site(__typename, slug, banners, promotionFeedBanners)
            }

            fun mapper(): ResponseFieldMapper<Site> {
                return ResponseFieldMapper { reader -> Site(reader) }
            }
        }
    }
    /**
     * type and data are both nullable. A banner with no data parses with data set to null.
     */
    data class Banner(val __typename: String, val type: String?, val data: List<Datum?>?) {
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], type)
                writer.writeList(RESPONSE_FIELDS[2], data) { listItem, listItemWriter ->
                    listItem?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("type", "type", null, true, null),
                    ResponseField.forList("data", "data", null, true, null)
                )

            operator fun invoke(reader: ResponseReader): Banner {
                // As in Site, a missing __typename throws rather than yielding a partial Banner.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val type = reader.readString(RESPONSE_FIELDS[1])
                val data =
                    reader.readList(RESPONSE_FIELDS[2]) { listReader ->
                        listReader.readObject { reader ->
                            Datum(reader)
                        }
                    }
                return Banner(__typename, type, data)
            }

            fun mapper(): ResponseFieldMapper<Banner> {
                return ResponseFieldMapper { reader -> Banner(reader) }
            }
        }
    }
    /**
     * Most fields here are non-null. A response that leaves out id, size, type, isExternal or
     * companyName fails to parse in the !! reads.
     */
    data class Datum(
        val __typename: String,
        val id: String,
        val artwork: Artwork?,
        val redirectUrl: String?,
        val title: String?,
        val size: Int,
        val type: String,
        val isExternal: Boolean,
        val redirectionType: String?,
        val metaData: MetaData?,
        val companyName: String
    ) {
        /**
         * The indices used here must stay in line with RESPONSE_FIELDS below.
         */
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
                writer.writeObject(RESPONSE_FIELDS[2], artwork?.marshaller())
                writer.writeString(RESPONSE_FIELDS[3], redirectUrl)
                writer.writeString(RESPONSE_FIELDS[4], title)
                writer.writeInt(RESPONSE_FIELDS[5], size)
                writer.writeString(RESPONSE_FIELDS[6], type)
                writer.writeBoolean(RESPONSE_FIELDS[7], isExternal)
                writer.writeString(RESPONSE_FIELDS[8], redirectionType)
                writer.writeObject(RESPONSE_FIELDS[9], metaData?.marshaller())
                writer.writeString(RESPONSE_FIELDS[10], companyName)
            }
        }

        companion object {
            /**
             * metaData is a union in the document, selected by fragments on BannerSideNav and
             * BannerNewHome. Its extra map is passed through to ResponseField.forObject unchanged.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forInt("size", "size", null, false, null),
                    ResponseField.forString("type", "type", null, false, null),
                    ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
                    ResponseField.forString("redirectionType", "redirectionType", null, true, null),
                    ResponseField.forObject(
                        "metaData",
                        "metaData",
                        null,
                        true,
                        mapOf(
                            "kind" to "Count",
                            "atLeast" to 1,
                            "atMost" to 1
                        )
                    ),
                    ResponseField.forString("companyName", "companyName", null, false, null)
                )

            /**
             * Named arguments keep each value tied to its property, while the indices tie each
             * read to its field. Both must be changed together.
             */
            operator fun invoke(reader: ResponseReader): Datum {
                return Datum(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1])!!,
                    artwork = reader.readObject(RESPONSE_FIELDS[2]) { reader -> Artwork(reader) },
                    redirectUrl = reader.readString(RESPONSE_FIELDS[3]),
                    title = reader.readString(RESPONSE_FIELDS[4]),
                    size = reader.readInt(RESPONSE_FIELDS[5])!!,
                    type = reader.readString(RESPONSE_FIELDS[6])!!,
                    isExternal = reader.readBoolean(RESPONSE_FIELDS[7])!!,
                    redirectionType = reader.readString(RESPONSE_FIELDS[8]),
                    metaData = reader.readObject(RESPONSE_FIELDS[9]) { reader -> MetaData(reader) },
                    companyName = reader.readString(RESPONSE_FIELDS[10])!!
                )
            }

            fun mapper(): ResponseFieldMapper<Datum> {
                return ResponseFieldMapper { reader -> Datum(reader) }
            }
        }
    }
    /**
     * __typename defaults to "Artwork", so code can build an Artwork by hand without naming the
     * type. Only src is required.
     */
    data class Artwork(val __typename: String = "Artwork", val src: String, val height: Int?, val width: Int?, val type: String?) {
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
                // height and width are nullable ints, so writing null for either one is allowed.
                writer.writeInt(RESPONSE_FIELDS[2], height)
                writer.writeInt(RESPONSE_FIELDS[3], width)
                writer.writeString(RESPONSE_FIELDS[4], type)
            }
        }

        companion object {
            /**
             * Unlike the other types, these fields are private. Only this companion and marshaller
             * use them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("src", "src", null, false, null),
                    ResponseField.forInt("height", "height", null, true, null),
                    ResponseField.forInt("width", "width", null, true, null),
                    ResponseField.forString("type", "type", null, true, null)
                )

            /**
             * A missing src throws here. A missing height, width or type stays null.
             */
            operator fun invoke(reader: ResponseReader): Artwork {
                return Artwork(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    src = reader.readString(RESPONSE_FIELDS[1])!!,
                    height = reader.readInt(RESPONSE_FIELDS[2]),
                    width = reader.readInt(RESPONSE_FIELDS[3]),
                    type = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            /**
             * This returns a mapper built outside this class rather than a lambda over invoke like
             * the other types use.
             */
            fun Mapper(): ResponseFieldMapper<Artwork> {
                return OffersQueryArtworkCompanionMapperInlinedInvokeClosure()
            }
        }
    }
}
