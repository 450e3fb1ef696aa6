/*
 * Defines one GraphQL query for the Apollo Android runtime that fetches a site by slug together
 * with its banners and promotion feed banners, and turns the JSON reply into nested immutable
 * Kotlin classes. A caller builds OffersQuery with a slug and optional Input values. variables()
 * exposes only the inputs that were set, composeRequestBody passes the query to
 * OperationRequestBodyComposer, and every parse overload ends in SimpleOperationResponseParser
 * with this query. Each nested class from Data downward pairs a RESPONSE_FIELDS array with an
 * invoke(reader) that reads by those indices and a marshaller() that writes by the same indices,
 * so the array, the reader and the writer must stay aligned. Polymorphic parts (MetaData, Asset)
 * read __typename first and then try one fragment per type condition.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.AssetType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import okio.ByteString
import java.io.IOException

/**
 * Only slug is required. The other four inputs default to Input.absent(), so they are left out of
 * the variable map unless the caller sets them. Equality of this data class covers only these five
 * constructor values; the variables property below is declared in the body, so it plays no part in
 * equals or hashCode.
 */
data class OffersQuery(
    val slug: String,
    val bannerSize: Input<Size> = Input.absent(),
    val types: Input<List<FeedBannerType>> = Input.absent(),
    val utmParams: Input<BannerUtmParams> = Input.absent(),
    val shouldCallPromotionalBanner: Input<Boolean> = Input.absent()
) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only inputs that were given are sent as variables.
        override fun valueMap(): Map<String, Any?> {
            // The map preserves insertion order, so slug comes first. For example,
            // OffersQuery("s", types = Input.fromNullable(listOf(t))) yields {slug="s", types=[t]}
            // and omits the other three keys. An input that is defined but holds null still adds
            // its key with a null value, which differs from leaving the key out.
            val result = mutableMapOf<String, Any?>()
            // slug is a non-null String, so this key is present on every call and never holds
            // null.
            result["slug"] = slug
            if (bannerSize.defined) {
                result["bannerSize"] = bannerSize.value
            }
            if (types.defined) {
                result["types"] = types.value
            }
            if (utmParams.defined) {
                result["utmParams"] = utmParams.value
            }
            // When this input is absent, the query text gives $shouldCallPromotionalBanner a
            // default of false. The @include directive on banners then drops that field, so the
            // server leaves banners out of the reply.
            if (shouldCallPromotionalBanner.defined) {
                result["shouldCallPromotionalBanner"] = shouldCallPromotionalBanner.value
            }
            return result
        }

        // The returned marshaller wraps the enclosing query instance (this@OffersQuery) rather
        // than this Variables object. It is the typed path for writing variables, while valueMap
        // gives the plain map.
        override fun marshaller(): InputFieldMarshaller {
            return OffersQueryVariablesMarshallerInlinedInvokeClosure1x1(this@OffersQuery)
        }
    }

    /**
     * Returns the text that was minified once in the companion, so no minification happens per
     * request.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Shares the single OPERATION_NAME object whose name() is "Offers", the same name the query
     * text declares.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fresh mapper is created on each call. The response parser uses it to turn the root reader
     * into a Data instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return OffersQueryResponseFieldMapperInlinedInvokeClosure()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, so byte-string input
        // goes through the same source-based parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> {
        // Uses ScalarTypeAdapters.DEFAULT. Callers that rely on registered custom scalar adapters
        // must use the two-argument overload instead.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The positional flags match the three-argument overload below: autoPersistQueries is false
     * and withQueryDocument is true, so the full query text goes into every body built here.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller pick the automatic persisted query mode. For example,
     * autoPersistQueries=true with withQueryDocument=false builds a body without the query text,
     * and true with true sends both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the companion constant unchanged, so every instance reports the same id whatever its
     * variables are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the parsed type and the wrapped type (Query<Data, Data, Variables>), so parsed
     * data passes through untouched, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        const val OPERATION_ID: String =
            "9a10df32923d4d13c416246ab9aa8872343faae1dc7d7773ba479f7cd8b4eb4b"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would start a
         * Kotlin template. trimMargin removes each leading "|", and minify then compacts the text.
         * Each field name selected here must match a responseName in the RESPONSE_FIELDS arrays
         * below, because the readers look values up by those names.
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
         * Implemented as an anonymous object so that name() is the only behaviour. Its value
         * matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Offers"
        }
    }

    /**
     * Root of the reply. site is nullable, so a reply whose site is null or missing becomes
     * Data(null) instead of failing.
     */
    data class Data(val site: Site?) : Operation.Data {
        /**
         * Writes the site back under the same field descriptor used for reading. A null site
         * passes a null marshaller, so a null value is written.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], site?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map marks slug as a variable reference ("kind" to "Variable") rather
             * than a literal. The runtime resolves it against the operation's variables whenever
             * field arguments are needed.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forObject("site", "site", mapOf("slug" to mapOf("kind" to "Variable", "variableName" to "slug")), true, null))

            /**
             * Reads the site object through Site's own invoke. The inner lambda runs only when the
             * site value is a JSON object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> Site(reader) })
            }

            fun mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data(reader) }
            }
        }
    }
    /**
     * Both lists and their elements are nullable, so a reply may omit a list or contain null
     * entries without causing an error.
     */
    data class Site(val __typename: String, val slug: String?, val banners: List<Banner?>?, val promotionFeedBanners: List<PromotionFeedBanner?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the fields in the same index order as RESPONSE_FIELDS. Each list goes out
            // item by item, and a null item is written as a null object.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], slug)
                // The lambda receives the whole list. When banners is null, the safe call skips
                // the loop and no item is written.
                writer.writeList(RESPONSE_FIELDS[2], banners) { listItem, listItemWriter ->
                    listItem?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[3], promotionFeedBanners) { listItem, listItemWriter ->
                    listItem?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Indices 0 to 3 are shared by invoke and marshaller, so reordering this array without
             * changing both would mix up fields. banners is the only entry that also names
             * shouldCallPromotionalBanner in its argument map, alongside the types variable.
             * promotionFeedBanners takes bannerSize, types and utmParams, mirroring the arguments
             * in the query text.
             */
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
                        true,
                        null
                    )
                )

            operator fun invoke(reader: ResponseReader): Site {
                // __typename is non-optional in RESPONSE_FIELDS, and !! turns a missing value into
                // a NullPointerException that aborts the parse of the whole reply.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val slug = reader.readString(RESPONSE_FIELDS[1])
                // Each JSON object in the list is built through Banner(reader). A null element
                // stays a null entry, matching List<Banner?>.
                val banners =
                    reader.readList(RESPONSE_FIELDS[2]) { listReader ->
                        listReader.readObject { reader ->
                            Banner(reader)
                        }
                    }
                // Follows the same per-element pattern, reading each entry through
                // PromotionFeedBanner(reader).
                val promotionFeedBanners =
                    reader.readList(RESPONSE_FIELDS[3]) { listReader ->
                        listReader.readObject { reader ->
                            PromotionFeedBanner(reader)
                        }
                    }
                // The arguments are positional, so their order must match the Site constructor.
                return Site(__typename, slug, banners, promotionFeedBanners)
            }

            /**
             * Wraps invoke so the class can be used wherever a ResponseFieldMapper<Site> is
             * expected.
             */
            fun mapper(): ResponseFieldMapper<Site> {
                return ResponseFieldMapper { reader -> Site(reader) }
            }
        }
    }
    /**
     * One banners entry from the query: a nullable type string plus a nullable list of Datum
     * items, each of which may also be null.
     */
    data class Banner(val __typename: String, val type: String?, val data: List<Datum?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], type)
                // The list elements are written through Datum's marshaller, with null elements
                // written as null objects.
                writer.writeList(RESPONSE_FIELDS[2], data) { listItem, listItemWriter ->
                    listItem?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * data takes no arguments and is optional, so a missing list parses as null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("type", "type", null, true, null),
                    ResponseField.forList("data", "data", null, true, null)
                )

            /**
             * Reads __typename first and fails with !! when it is missing. type and data may be
             * null.
             */
            operator fun invoke(reader: ResponseReader): Banner {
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
     * Six fields are non-null (__typename, id, size, type, isExternal, companyName). Those are the
     * ones that are non-optional in RESPONSE_FIELDS and read with !! in invoke, so keep all three
     * in step when the nullability changes.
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
         * Writes all eleven fields by index 0 to 10. artwork and metaData go out through their own
         * marshallers, or as null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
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
             * The fourth argument of each descriptor is the optional flag. Here false lines up
             * exactly with the !! reads in invoke: a required field missing from the reply throws,
             * and an optional one becomes null.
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
                        null
                    ),
                    ResponseField.forString("companyName", "companyName", null, false, null)
                )

            /**
             * Kotlin evaluates named arguments in the order they are written, so the fields are
             * read in index order 0 to 10.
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
     * The default "Artwork" applies only when callers construct the class directly. invoke always
     * passes the __typename read from the reply.
     */
    data class Artwork(val __typename: String = "Artwork", val src: String, val height: Int?, val width: Int?, val type: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
                writer.writeInt(RESPONSE_FIELDS[2], height)
                writer.writeInt(RESPONSE_FIELDS[3], width)
                writer.writeString(RESPONSE_FIELDS[4], type)
            }
        }

        companion object {
            /**
             * Private, so only this companion's invoke and the marshaller above can use these
             * descriptors. src is the only required field after __typename.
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
             * Like Datum, both __typename and src must be present; height, width and type may be
             * null.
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
             * Returns a separate mapper object rather than a lambda built around invoke.
             */
            fun Mapper(): ResponseFieldMapper<Artwork> {
                return OffersQueryArtworkCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Holds the asset inside BannerNewHome metadata. The reader fills only the fragment whose type
     * condition matches this object's __typename. With "Video", for example, only asVideo is set,
     * and a type other than Image, GIF or Video leaves all three null.
     */
    data class Asset(
            val __typename: String = "Asset",
            val asImage: AsImage?,
            val asGIF: AsGIF?,
            val asVideo: AsVideo?
    ) {
        companion object {
            // Fields 1 to 3 are the inline fragments on Image, GIF and Video.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forFragment("__typename", "__typename", 
                            listOf(ResponseField.Condition.typeCondition(arrayOf("Image")))), 
                    ResponseField.forFragment("__typename", "__typename", 
                            listOf(ResponseField.Condition.typeCondition(arrayOf("GIF")))), 
                    ResponseField.forFragment("__typename", "__typename", 
                            listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))))

            /**
             * The type name is read before the fragments. Each fragment descriptor uses
             * "__typename" as its key, and its type condition decides whether that fragment is
             * filled.
             */
            operator fun invoke(reader: ResponseReader): Asset {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asImage = reader.readFragment<AsImage>(RESPONSE_FIELDS[1],
                        OffersQueryAssetCompanionInvokeAsImageClosure1x1)
                val asGIF = reader.readFragment<AsGIF>(RESPONSE_FIELDS[2],
                        OffersQueryAssetCompanionInvokeAsGIFClosure1x1)
                val asVideo = reader.readFragment<AsVideo>(RESPONSE_FIELDS[3],
                        OffersQueryAssetCompanionInvokeAsVideoClosure1x1)
                // Exactly the four values read above are passed on, so the default "Asset" is
                // never used here.
                return Asset(
                        __typename = __typename,
                        asImage = asImage,
                        asGIF = asGIF,
                        asVideo = asVideo
                )
            }

            fun Mapper(): ResponseFieldMapper<Asset> {
                return OffersQueryAssetCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Fragment fields are written into the same object as __typename, not nested under a key.
         * Null fragments write nothing, so only the matching variant's fields appear.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeFragment(this.asImage?.marshaller())
                writer.writeFragment(this.asGIF?.marshaller())
                writer.writeFragment(this.asVideo?.marshaller())
            }
        }
    }

    /**
     * Shared by AsImage, AsGIF and AsVideo, so code that holds any of the asset variants can ask
     * it for a marshaller without knowing which one it is.
     */
    interface AssetAsset {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * All four fields are required. logo is a list of Logo entries in which neither the list nor
     * any element may be null.
     */
    data class Company(
            val __typename: String = "CompanyDetails",
            val name: String,
            val logo: List<Logo>,
            val hexCode: String
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("name", "name", null, false, null), 
                    ResponseField.forList("logo", "logo", null, false, null), 
                    ResponseField.forString("hexCode", "hexCode", null, false, null))

            operator fun invoke(reader: ResponseReader): Company {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                // The list read fails through !! if logo is missing. The later map { it!! } fails
                // on a null element, so a reply of [logoA, null] throws instead of yielding a
                // shorter list.
                val logo = reader.readList<Logo>(RESPONSE_FIELDS[2],
                        OffersQueryCompanyCompanionInvokeLogoClosure1x1)!!
                val hexCode = reader.readString(RESPONSE_FIELDS[3])!!
                return Company(
                        __typename = __typename,
                        name = name,
                        logo = logo.map { it!! },
                        hexCode = hexCode
                )
            }

            /**
             * Capital-M Mapper returns a separate mapper object, unlike the lowercase mapper() of
             * the outer classes.
             */
            fun Mapper(): ResponseFieldMapper<Company> {
                return OffersQueryCompanyCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes the four fields in index order. The logo list goes through a separate
         * list-writing closure.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.name)
                writer.writeList(RESPONSE_FIELDS[2], this.logo, OffersQueryCompanyMarshallerClosure1x1)
                writer.writeString(RESPONSE_FIELDS[3], this.hexCode)
            }
        }
    }

    /**
     * Same shape as Artwork. This is the element type of AsImage.artwork, so the image fragment
     * has its own artwork class apart from Datum's.
     */
    data class Artwork1(
        val __typename: String = "Artwork",
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Uses an object expression instead of a lambda. Inside the object, this refers to the
            // marshaller, so the qualified this@Artwork1 is needed to reach the data fields.
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Artwork1.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Artwork1.src)
                    writer.writeInt(RESPONSE_FIELDS[2], this@Artwork1.height)
                    writer.writeInt(RESPONSE_FIELDS[3], this@Artwork1.width)
                    writer.writeString(RESPONSE_FIELDS[4], this@Artwork1.type)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * Required fields use !!, and the three optional ones stay nullable.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])
                return Artwork1(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }

            fun Mapper(): ResponseFieldMapper<Artwork1> {
                return OffersQueryArtwork1CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Same layout as Artwork1. This is the element type of AsGIF.artwork.
     */
    data class Artwork2(
        val __typename: String = "Artwork",
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * The object expression again needs the qualified this@Artwork2 to reach the instance
         * fields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Artwork2.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Artwork2.src)
                    writer.writeInt(RESPONSE_FIELDS[2], this@Artwork2.height)
                    writer.writeInt(RESPONSE_FIELDS[3], this@Artwork2.width)
                    writer.writeString(RESPONSE_FIELDS[4], this@Artwork2.type)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * Reads the same five descriptors as Artwork1, in the same order.
             */
            operator fun invoke(reader: ResponseReader): Artwork2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])
                return Artwork2(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }

            fun Mapper(): ResponseFieldMapper<Artwork2> {
                return OffersQueryArtwork2CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Holds only __typename and src, matching the two-field artwork selection under
     * promotionFeedBanners in the query text.
     */
    data class Artwork3(
        val __typename: String = "Artwork",
        val src: String
    ) {
        /**
         * Writes just the two fields. A reply with more artwork keys loses them on a round trip.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Artwork3.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Artwork3.src)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Both fields are required, so a missing src throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Artwork3 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                return Artwork3(
                    __typename = __typename,
                    src = src
                )
            }

            fun Mapper(): ResponseFieldMapper<Artwork3> {
                return OffersQueryArtwork3CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Implemented by AsBannerSideNav and AsBannerNewHome, so either metadata variant can supply a
     * marshaller through one type.
     */
    interface MetaDatumBannerMetaDataDetail {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Matches the "... on BannerNewHome" selection. Its hand-written equals, hashCode and toString
     * use the same four fields that the data class would use by itself.
     */
    data class AsBannerNewHome(
        val __typename: String = "BannerNewHome",
        val asset: Asset,
        val company: Company,
        val assetType: AssetType,
    ) : MetaDatumBannerMetaDataDetail {
        override fun marshaller(): ResponseFieldMarshaller {
            // asset and company are written as nested objects through their own marshallers.
            // assetType is written as its rawValue string, the same form invoke reads back.
            return ResponseFieldMarshaller({ responseWriter ->
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename,
                )
                responseWriter.writeObject(RESPONSE_FIELDS.get(1), asset.marshaller())
                responseWriter.writeObject(RESPONSE_FIELDS.get(2), company.marshaller())
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(3),
                    assetType.rawValue,
                )
            })
        }

        /**
         * Checks identity first, then the type, then each of the four fields in declaration order,
         * returning false at the first mismatch.
         */
        @kotlin.Suppress("ReturnCount", "NonBooleanPropertyPrefixedWithIs") override fun equals(
            other: kotlin.Any?,
        ): kotlin.Boolean {
            if (this === other) return true
            if (other !is AsBannerNewHome) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.asset != other.asset) {
                return false
            }
            if (this.company != other.company) {
                return false
            }
            if (this.assetType != other.assetType) {
                return false
            }
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Combines the same four fields that equals compares, using the usual multiply-by-31
            // step, so equal instances always have equal hashes.
            var result = this.__typename.hashCode()
            result = 31 * result + this.asset.hashCode()
            result = 31 * result + this.company.hashCode()
            result = 31 * result + this.assetType.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            // Produces the same text shape as a data-class toString, such as
            // "AsBannerNewHome(__typename=BannerNewHome, asset=..., company=..., assetType=...)".
            return "AsBannerNewHome(__typename=" +
                    this.__typename +
                    ", asset=" +
                    this.asset +
                    ", company=" +
                    this.company +
                    ", assetType=" +
                    this.assetType +
                    ")"
        }

        companion object {
            /**
             * All four descriptors are non-optional, matching the !! reads in invoke. assetType is
             * declared as an enum field but is read as a string.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "asset",
                    "asset",
                    null,
                    false,
                    null,
                ),
                ResponseField.forObject(
                    "company",
                    "company",
                    null,
                    false,
                    null,
                ),
                ResponseField.forEnum(
                    "assetType",
                    "assetType",
                    null,
                    false,
                    null,
                ),
            )

            @kotlin.Suppress(
                "ReturnCount",
            ) operator fun invoke(reader: ResponseReader): AsBannerNewHome {
                var __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads the nested asset object through a reader closure. !! makes a missing asset
                // abort the parse.
                val asset = reader.readObject<Asset>(
                    RESPONSE_FIELDS.get(1),
                    OffersQueryAsBannerNewHomeCompanionInvokeAssetClosure1x1,
                )!!
                // Same as asset: company is required, and its absence throws.
                val company = reader.readObject<Company>(
                    RESPONSE_FIELDS.get(2),
                    OffersQueryAsBannerNewHomeCompanionInvokeCompanyClosure1x1,
                )!!
                // The raw string is turned into AssetType through safeValueOf. The marshaller
                // writes assetType.rawValue back.
                val assetType = AssetType.safeValueOf(reader.readString(RESPONSE_FIELDS.get(3))!!)
                return AsBannerNewHome(
                    __typename,
                    asset,
                    company,
                    assetType,
                )
            }

            fun Mapper(): ResponseFieldMapper<AsBannerNewHome> {
                return OffersQueryAsBannerNewHomeCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Matches the "... on BannerSideNav" selection. Both text fields are optional.
     */
    data class AsBannerSideNav(
        val __typename: String = "BannerSideNav",
        val header: kotlin.String?,
        val subHeader: kotlin.String?,
    ) : MetaDatumBannerMetaDataDetail {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the type name and then the two optional strings, which may be written as
            // null.
            return ResponseFieldMarshaller({ responseWriter ->
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename,
                )
                responseWriter.writeString(RESPONSE_FIELDS.get(1), header)
                responseWriter.writeString(RESPONSE_FIELDS.get(2), subHeader)
            })
        }

        /**
         * Same early-return equality pattern as AsBannerNewHome, over three fields.
         */
        @kotlin.Suppress("ReturnCount", "NonBooleanPropertyPrefixedWithIs") override fun equals(
            other: kotlin.Any?,
        ): kotlin.Boolean {
            if (this === other) return true
            if (other !is AsBannerSideNav) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.header != other.header) {
                return false
            }
            if (this.subHeader != other.subHeader) {
                return false
            }
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = this.__typename.hashCode()
            // A null field contributes 0. With header and subHeader both null, the result is 31 *
            // 31 * __typename.hashCode(), that is 961 times the hash of the type name.
            result = 31 * result + if (this.header == null) 0 else this.header.hashCode()
            result = 31 * result + if (this.subHeader == null) 0 else this.subHeader.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "AsBannerSideNav(__typename=" +
                    this.__typename +
                    ", header=" +
                    this.header +
                    ", subHeader=" +
                    this.subHeader +
                    ")"
        }

        /**
         * Only __typename is required here; header and subHeader are optional.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("header", "header", null, true, null),
                ResponseField.forString("subHeader", "subHeader", null, true, null),
            )

            @kotlin.Suppress(
                "ReturnCount",
            ) operator fun invoke(reader: ResponseReader): AsBannerSideNav {
                // Only this read uses !!, so a side-nav fragment without header or subHeader still
                // parses.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val header = reader.readString(RESPONSE_FIELDS[1])
                val subHeader = reader.readString(RESPONSE_FIELDS[2])
                return AsBannerSideNav(
                    __typename,
                    header,
                    subHeader,
                )
            }

            fun Mapper(): ResponseFieldMapper<AsBannerSideNav> {
                return OffersQueryAsBannerSideNavCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Matches the "... on GIF" selection. The artwork list and all three texts are required.
     */
    data class AsGIF(
        val __typename: String = "GIF",
        val artwork: kotlin.collections.List<Artwork2>,
        val title: kotlin.String,
        val subtext: kotlin.String,
        val ctaText: kotlin.String,
    ) : AssetAsset {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ responseWriter ->
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename,
                )
                // The artwork list is written through a separate closure rather than inline.
                responseWriter.writeList(
                    RESPONSE_FIELDS.get(1),
                    artwork,
                    OffersQueryAsGIFMarshallerClosure1x1,
                )
                responseWriter.writeString(RESPONSE_FIELDS.get(2), title)
                responseWriter.writeString(RESPONSE_FIELDS.get(3), subtext)
                responseWriter.writeString(RESPONSE_FIELDS.get(4), ctaText)
            })
        }

        /**
         * Compares the five fields in declaration order, stopping at the first difference.
         */
        @kotlin.Suppress("ReturnCount", "NonBooleanPropertyPrefixedWithIs") override fun equals(
            other: kotlin.Any?,
        ): kotlin.Boolean {
            if (this === other) return true
            if (other !is AsGIF) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.artwork != other.artwork) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.subtext != other.subtext) {
                return false
            }
            if (this.ctaText != other.ctaText) {
                return false
            }
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Combines the same five fields as equals, multiplying by 31 between steps.
            var result = this.__typename.hashCode()
            result = 31 * result + this.artwork.hashCode()
            result = 31 * result + this.title.hashCode()
            result = 31 * result + this.subtext.hashCode()
            result = 31 * result + this.ctaText.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "AsGIF(__typename=" +
                    this.__typename +
                    ", artwork=" +
                    this.artwork +
                    ", title=" +
                    this.title +
                    ", subtext=" +
                    this.subtext +
                    ", ctaText=" +
                    this.ctaText +
                    ")"
        }

        companion object {
            /**
             * The artwork descriptor is a non-optional list, matching the !! on the list read in
             * invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "artwork",
                    "artwork",
                    null,
                    false,
                    null,
                ),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("subtext", "subtext", null, false, null),
                ResponseField.forString("ctaText", "ctaText", null, false, null),
            )

            @kotlin.Suppress(
                "ReturnCount",
            ) operator fun invoke(reader: ResponseReader): AsGIF {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The list read and the element check both throw on null, so the resulting
                // List<Artwork2> never holds null.
                val artwork = reader.readList<Artwork2>(
                    RESPONSE_FIELDS.get(
                        1,
                    ),
                    OffersQueryAsGIFCompanionInvokeArtworkClosure1x1,
                )!!.map { it!! }
                // title, subtext and ctaText are required texts and throw when missing.
                val title = reader.readString(RESPONSE_FIELDS.get(2))!!
                val subtext = reader.readString(RESPONSE_FIELDS.get(3))!!
                val ctaText = reader.readString(RESPONSE_FIELDS.get(4))!!
                return AsGIF(__typename, artwork, title, subtext, ctaText)
            }

            fun Mapper(): ResponseFieldMapper<AsGIF> {
                return OffersQueryAsGIFCompanionMapperInlinedInvokeClosure()
            }
        }
    }

  /**
   * Matches the "... on Image" selection. It has the same field set as AsGIF but uses Artwork1 as
   * its artwork element type.
   */
  data class AsImage(
    val __typename: String = "Image", val artwork: List<Artwork1>, val title: String,
    val subtext: String, val ctaText: String
  ) : AssetAsset {

    override fun marshaller(): ResponseFieldMarshaller {
      // Writes the five fields in the same order as RESPONSE_FIELDS.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], artwork, OffersQueryAsImageMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[2], title)
        writer.writeString(RESPONSE_FIELDS[3], subtext)
        writer.writeString(RESPONSE_FIELDS[4], ctaText)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("subtext", "subtext", null, false, null),
          ResponseField.forString("ctaText", "ctaText", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): AsImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // An empty JSON array gives an empty list. A missing list or a null element throws.
        val artwork = reader.readList(RESPONSE_FIELDS[1],
          OffersQueryAsImageCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val subtext = reader.readString(RESPONSE_FIELDS[3])!!
        val ctaText = reader.readString(RESPONSE_FIELDS[4])!!
        return AsImage(__typename, artwork, title, subtext, ctaText)
      }

      fun Mapper(): ResponseFieldMapper<AsImage> = OffersQueryAsImageCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Matches the "... on Video" selection. The video thumbnails use VideoTn, and durationInSec is a
   * required Int.
   */
  data class AsVideo(
    val __typename: String = "Video", val videoTn: List<VideoTn>, val videoURL: String,
    val durationInSec: Int, val title: String, val subtext: String, val ctaText: String
  ) : AssetAsset {

    override fun marshaller(): ResponseFieldMarshaller {
      // Writes seven fields in index order. durationInSec is the only integer.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], videoTn, OffersQueryAsVideoMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[2], videoURL)
        writer.writeInt(RESPONSE_FIELDS[3], durationInSec)
        writer.writeString(RESPONSE_FIELDS[4], title)
        writer.writeString(RESPONSE_FIELDS[5], subtext)
        writer.writeString(RESPONSE_FIELDS[6], ctaText)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("videoTn", "videoTn", null, false, null),
          ResponseField.forString("videoURL", "videoURL", null, false, null),
          ResponseField.forInt("durationInSec", "durationInSec", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("subtext", "subtext", null, false, null),
          ResponseField.forString("ctaText", "ctaText", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): AsVideo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The thumbnail list and each element must be non-null, just like the artwork lists of the
        // other variants.
        val videoTn = reader.readList(RESPONSE_FIELDS[1],
          OffersQueryAsVideoCompanionInvokeVideoTnClosure1x1)!!.map { it!! }
        val videoURL = reader.readString(RESPONSE_FIELDS[2])!!
        // A missing or null duration throws through !!.
        val durationInSec = reader.readInt(RESPONSE_FIELDS[3])!!
        val title = reader.readString(RESPONSE_FIELDS[4])!!
        val subtext = reader.readString(RESPONSE_FIELDS[5])!!
        val ctaText = reader.readString(RESPONSE_FIELDS[6])!!
        return AsVideo(__typename, videoTn, videoURL, durationInSec.toInt(), title, subtext,
          ctaText)
      }

      fun Mapper(): ResponseFieldMapper<AsVideo> = OffersQueryAsVideoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Its field set is close to Datum's, but id is an Int, size is a String, artwork is a required
   * list of Artwork, type and redirectionType are enums, and companyName is optional.
   */
  data class Data1(
      val __typename: String = "PromotionFeedBanner",
      val id: Int,
      val artwork: List<Artwork>,
      val redirectUrl: String?,
      val title: String?,
      val size: String,
      val type: FeedBannerType,
      val isExternal: Boolean,
      val redirectionType: RedirectionTypes,
      val metaData: MetaData?,
      val companyName: String?
  ) {
    /**
     * Enum fields are written as their rawValue strings, the same form invoke converts from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], artwork, OffersQueryData1MarshallerClosure1x1)
      writer.writeString(RESPONSE_FIELDS[3], redirectUrl)
      writer.writeString(RESPONSE_FIELDS[4], title)
      writer.writeString(RESPONSE_FIELDS[5], size)
      writer.writeString(RESPONSE_FIELDS[6], type.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[7], isExternal)
      writer.writeString(RESPONSE_FIELDS[8], redirectionType.rawValue)
      writer.writeObject(RESPONSE_FIELDS[9], metaData?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], companyName)
    }

    companion object {
      /**
       * type and redirectionType are declared as enum descriptors but are read as strings and
       * converted in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null),
          ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("size", "size", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, false, null),
          ResponseField.forObject("metaData", "metaData", null, true, null),
          ResponseField.forString("companyName", "companyName", null, true, null)
      )

      /**
       * Each required value uses !!, and the enum values pass through safeValueOf after reading. A
       * null list element in artwork throws in map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2],
              OffersQueryData1CompanionInvokeArtworkClosure1x1)!!.map { it!! },
          redirectUrl = reader.readString(RESPONSE_FIELDS[3]),
          title = reader.readString(RESPONSE_FIELDS[4]),
          size = reader.readString(RESPONSE_FIELDS[5])!!,
          type = FeedBannerType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
          isExternal = reader.readBoolean(RESPONSE_FIELDS[7])!!,
          redirectionType = RedirectionTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!),
          metaData = reader.readObject<MetaData>(RESPONSE_FIELDS[9],
              OffersQueryData1CompanionInvokeMetaDataClosure1x1),
          companyName = reader.readString(RESPONSE_FIELDS[10])
      )

      fun Mapper(): ResponseFieldMapper<Data1> = OffersQueryData1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The element type of Company.logo, with the same five-field artwork layout as Artwork.
   */
  data class Logo(
      val __typename: String = "Artwork",
      val src: String,
      val height: Int?,
      val width: Int?,
      val type: String?
  ) {
    /**
     * Writes src and the optional dimensions and type in descriptor order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Only __typename and src are required; the rest may be null.
       */
      operator fun invoke(reader: ResponseReader): Logo = Logo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!,
          height = reader.readInt(RESPONSE_FIELDS[2]),
          width = reader.readInt(RESPONSE_FIELDS[3]),
          type = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Logo> = OffersQueryLogoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Wrapper for the banner metadata union. With __typename "BannerSideNav", asBannerSideNav is
   * filled and asBannerNewHome stays null. Any other type name leaves both null.
   */
  data class MetaData(
    val __typename: String = "BannerMetaDataDetails",
    val asBannerSideNav: AsBannerSideNav?,
    val asBannerNewHome: AsBannerNewHome?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Writes __typename and then the fields of whichever fragment is non-null, flat in the same
      // object.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MetaData.__typename)
        writer.writeFragment(this@MetaData.asBannerSideNav?.marshaller())
        writer.writeFragment(this@MetaData.asBannerNewHome?.marshaller())
      }
    }

    companion object {
      // One fragment field per concrete banner metadata type, selected by __typename
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BannerSideNav"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BannerNewHome"))
        ))
      )

      operator fun invoke(reader: ResponseReader): MetaData {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Filled only when the reply's __typename satisfies the BannerSideNav type condition;
        // otherwise the result is null.
        val asBannerSideNav = reader.readFragment(RESPONSE_FIELDS[1], OffersQueryMetaDataCompanionInvokeAsBannerSideNavClosure1x1)
        // The same check against BannerNewHome. At most one of the two fragments can match a given
        // type name.
        val asBannerNewHome = reader.readFragment(RESPONSE_FIELDS[2], OffersQueryMetaDataCompanionInvokeAsBannerNewHomeClosure1x1)
        return MetaData(__typename, asBannerSideNav, asBannerNewHome)
      }

      fun Mapper(): ResponseFieldMapper<MetaData> {
        return OffersQueryMetaDataCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Matches the promotionFeedBanners selection in the query, in the same field order: id,
   * redirectUrl, redirectionType, isExternal, title, artwork, companyName.
   */
  data class PromotionFeedBanner(
    val __typename: String = "PromotionFeedBanner",
    val id: Int,
    val redirectUrl: String?,
    val redirectionType: RedirectionTypes,
    val isExternal: Boolean,
    val title: String?,
    val artwork: List<Artwork3>,
    val companyName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Writes the eight fields in index order. redirectionType goes out as its rawValue, and
      // artwork goes through a separate list closure.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PromotionFeedBanner.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PromotionFeedBanner.id)
        writer.writeString(RESPONSE_FIELDS[2], this@PromotionFeedBanner.redirectUrl)
        writer.writeString(RESPONSE_FIELDS[3], this@PromotionFeedBanner.redirectionType.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@PromotionFeedBanner.isExternal)
        writer.writeString(RESPONSE_FIELDS[5], this@PromotionFeedBanner.title)
        writer.writeList(RESPONSE_FIELDS[6], this@PromotionFeedBanner.artwork, OffersQueryPromotionFeedBannerMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[7], this@PromotionFeedBanner.companyName)
      }
    }

    companion object {
      /**
       * The order of this array must follow the invoke reads and the marshaller writes, which both
       * use indices 0 to 7.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
        ResponseField.forEnum("redirectionType", "redirectionType", null, false, null),
        ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("artwork", "artwork", null, false, null),
        ResponseField.forString("companyName", "companyName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PromotionFeedBanner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val redirectUrl = reader.readString(RESPONSE_FIELDS[2])
        // The raw string is required and converted through RedirectionTypes.safeValueOf.
        val redirectionType = RedirectionTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        val isExternal = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val title = reader.readString(RESPONSE_FIELDS[5])
        // Artwork is required, and each element is non-null, so a banner without artwork fails the
        // parse.
        val artwork = reader.readList(RESPONSE_FIELDS[6], OffersQueryPromotionFeedBannerCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        val companyName = reader.readString(RESPONSE_FIELDS[7])
        // Positional arguments, so their order must match the constructor declaration above.
        return PromotionFeedBanner(__typename, id, redirectUrl, redirectionType, isExternal, title, artwork, companyName)
      }

      fun Mapper(): ResponseFieldMapper<PromotionFeedBanner> {
        return OffersQueryPromotionFeedBannerCompanionMapperInlinedInvokeClosure()
      }
    }
  }

    /**
     * The element type of AsVideo.videoTn, with the same five-field artwork layout.
     */
    data class VideoTn(
        val __typename: String = "Artwork",
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?,
    ) {
        /**
         * Writes the five fields in descriptor order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * Positional arguments fill __typename, src, height, width and type in that order, so
             * reordering the constructor would silently swap values.
             */
            operator fun invoke(reader: ResponseReader): VideoTn = VideoTn(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readInt(RESPONSE_FIELDS[2]),
                reader.readInt(RESPONSE_FIELDS[3]),
                reader.readString(RESPONSE_FIELDS[4])
            )

            fun Mapper(): ResponseFieldMapper<VideoTn> = OffersQueryVideoTnCompanionMapperInlinedInvokeClosure()
        }
    }
}
