package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

/**
 * Only slug is held as a field here. The query document also declares types, bannerSize, utmParams
 * and shouldCallPromotionalBanner, and the required $shouldCallPromotionalBanner must be supplied
 * for the query to be valid.
 */
class OffersQuery(
    val slug: String,
) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {

    companion object {
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "offers"
            }

        /**
         * The variable names here must match the variableName entries in RESPONSE_FIELDS and the
         * include condition. Renaming one side only breaks argument resolution.
         */
        val QUERY_DOCUMENT: String =
            "query offers(\$slug: String!, \$types: [FeedBannerType], \$bannerSize: String, " +
                "\$utmParams: BannerUtmParams, \$shouldCallPromotionalBanner: Boolean!) " +
                "{ site(slug: \$slug) { __typename slug " +
                "banners(types: \$types) @include(if: \$shouldCallPromotionalBanner) { __typename } " +
                "promotionFeedBanners(bannerSize: \$bannerSize, types: \$types, utmParams: \$utmParams) " +
                "{ __typename } } }"
    }

    data class Site(
        val __typename: String = "Site",
        val slug: String,
        val banners: List<Banner>?,
        val promotionFeedBanners: List<PromotionFeedBanner>,
    ) {
        /**
         * Writes fields in the same index order that invoke reads, so a Site that is marshalled
         * and then read back yields an equal value.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], slug)
            writer.writeList(RESPONSE_FIELDS[2], banners, OffersQuerySiteMarshallerClosure1x1)
            writer.writeList(
                RESPONSE_FIELDS[3],
                promotionFeedBanners,
                OffersQuerySiteMarshallerClosure1x2
            )
        }

        companion object {
            /**
             * The marshaller and invoke both index into this array, so reordering entries silently
             * swaps fields. Indices 0..3 must keep matching the Site constructor order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("slug", "slug", null, false, null),
                ResponseField.forList(
                    "banners",
                    "banners",
                    mapOf(
                        "types" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "types"
                        )
                    ),
                    true,
                    listOf(
                        ResponseField.Condition.booleanCondition(
                            "shouldCallPromotionalBanner",
                            false
                        )
                    )
                ),
                ResponseField.forList(
                    "promotionFeedBanners",
                    "promotionFeedBanners",
                    mapOf(
                        "bannerSize" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "bannerSize"
                        ),
                        "types" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "types"
                        ),
                        "utmParams" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "utmParams"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Reads the fields in RESPONSE_FIELDS order and throws on a null __typename, slug or
             * promotionFeedBanners, because the schema declares them non-null. A null banners list
             * stays null, but a null element inside either list throws.
             */
            operator fun invoke(reader: ResponseReader): Site = Site(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readList<Banner?>(
                    RESPONSE_FIELDS[2],
                    OffersQuerySiteCompanionInvokeBannersClosure1x1
                )?.map { it!! },
                reader.readList<PromotionFeedBanner>(
                    RESPONSE_FIELDS[3],
                    OffersQuerySiteCompanionInvokePromotionFeedBannersClosure1x1
                )!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Site> = OffersQuerySiteCompanionMapperInlinedInvokeClosure()
        }
    }

    data class VideoTn(
        val __typename: String = "Artwork",
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        companion object {
            /**
             * Only src is required. A missing height, width or type reads as null, while a missing
             * src throws in invoke.
             */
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
             * Positional arguments follow RESPONSE_FIELDS indices 0..4, and __typename is read
             * from the response rather than taking its "Artwork" default.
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
