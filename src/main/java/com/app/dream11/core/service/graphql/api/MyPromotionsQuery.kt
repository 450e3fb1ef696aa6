/*
 * Defines a GraphQL query that fetches a site's promotion feed banners through Apollo's runtime.
 * The class holds the query variables, the query text and the operation name, and passes itself to
 * OperationRequestBodyComposer to build request bodies and to SimpleOperationResponseParser to
 * parse responses. Parsing runs top down: Data reads a non-null site, Site reads its list of
 * PromotionFeedBanner, and each banner reads its list of Artwork, each through its companion
 * invoke and its own RESPONSE_FIELDS array. Each marshaller writes the same fields back by the
 * same array indexes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.Size
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.util.Date

/**
 * Only slug is required. Every other argument is an Input that defaults to absent, and an absent
 * argument is left out of the variables sent with the request.
 */
data class MyPromotionsQuery(
  val slug: String,
  val bannerSize: Input<Size> = Input.absent(),
  val type: Input<List<FeedBannerType>> = Input.absent(),
  val startDate: Input<Date> = Input.absent(),
  val endDate: Input<Date> = Input.absent(),
  val tourId: Input<Int> = Input.absent(),
  val utmParams: Input<BannerUtmParams> = Input.absent()
) : Query<MyPromotionsQuery.Data, MyPromotionsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Always puts slug, and puts the others only when their Input is defined. For example, setting
    // only tourId to 5 gives the keys slug and tourId. A defined Input whose value is null is
    // stored as a null entry, which is not the same as leaving the key out.
    override fun valueMap(): Map<String, Any?> {
      return buildMap {
        put("slug", slug)
        if (bannerSize.defined) {
          put("bannerSize", bannerSize.value)
        }
        if (type.defined) {
          put("type", type.value)
        }
        if (startDate.defined) {
          put("startDate", startDate.value)
        }
        if (endDate.defined) {
          put("endDate", endDate.value)
        }
        if (tourId.defined) {
          put("tourId", tourId.value)
        }
        if (utmParams.defined) {
          put("utmParams", utmParams.value)
        }
      }
    }

    override fun marshaller(): InputFieldMarshaller {
      // Receives the enclosing query rather than this Variables object, so it works from the
      // query's Input properties directly.
      return MyPromotionsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@MyPromotionsQuery)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Turns off auto-persisting and keeps the full query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Like the overload above, but custom scalars such as the Date variables are encoded only with
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The raw and wrapped data types are both Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      MyPromotionsQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Every parse overload ends in SimpleOperationResponseParser.parse; the ByteString and no-adapter forms only
   * wrap or fill in defaults.
   */
  override fun parse(byteString: ByteString): GraphQlResponse<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): GraphQlResponse<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> {
    // Passes this query so the parser can use its responseFieldMapper and scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Root of the response. It has a single non-null field, site.
   */
  data class Data(
    val site: MyPromotionsQuery.Site
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds site's slug argument to the query variable named slug. That name
       * matches the key that valueMap puts.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "site", "site",
          mapOf<String, Any>(
            "slug" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "slug"
            )
          ),
          false, null
        )
      )

      /**
       * The !! makes a null site throw a NullPointerException instead of producing Data.
       */
      operator fun invoke(reader: ResponseReader): MyPromotionsQuery.Data {
        return Data(
          site = reader.readObject<MyPromotionsQuery.Site>(RESPONSE_FIELDS[0],
              MyPromotionsQueryDataCompanionInvokeSiteClosure1x1)!!
        )
      }

      fun Mapper(): ResponseFieldMapper<MyPromotionsQuery.Data> =
          MyPromotionsQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * __typename defaults to "Site". On parsing, it is overwritten with the value read from the
   * response.
   */
  data class Site(
    val __typename: String = "Site",
    val promotionFeedBanners: List<MyPromotionsQuery.PromotionFeedBanner>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each banner is written through the closure passed here, in list order.
        writer.writeList(RESPONSE_FIELDS[1], promotionFeedBanners, MyPromotionsQuerySiteMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * Argument names differ from variable names here: types reads $type, startTime reads
       * $startDate, and endTime reads $endDate. This matches the query text, where the field is
       * called promotionFeedBanners(types: $type, ...). Renaming a variable means changing both
       * places.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList(
          "promotionFeedBanners", "promotionFeedBanners",
          mapOf<String, Any>(
            "bannerSize" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "bannerSize"
            ),
            "types" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "type"
            ),
            "startTime" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "startDate"
            ),
            "endTime" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "endDate"
            ),
            "tourId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "tourId"
            ),
            "utmParams" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "utmParams"
            )
          ),
          false, null
        )
      )

      operator fun invoke(reader: ResponseReader): MyPromotionsQuery.Site {
        // The list must be present and have no null elements, or the !! calls throw. An empty list
        // gives a Site with no banners.
        return Site(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          promotionFeedBanners = reader.readList<MyPromotionsQuery.PromotionFeedBanner>(RESPONSE_FIELDS[1],
              MyPromotionsQuerySiteCompanionInvokePromotionFeedBannersClosure1x1)!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<MyPromotionsQuery.Site> =
          MyPromotionsQuerySiteCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * title and redirectUrl are the only nullable fields, matching the true nullable flags in
   * RESPONSE_FIELDS.
   */
  data class PromotionFeedBanner(
    val __typename: String = "PromotionFeedBanner",
    val id: Int,
    val title: String?,
    val isExternal: Boolean,
    val redirectionType: RedirectionTypes,
    val redirectUrl: String?,
    val artwork: List<MyPromotionsQuery.Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], title)
        writer.writeBoolean(RESPONSE_FIELDS[3], isExternal)
        // The enum is written as its rawValue string, which is the same form that invoke reads
        // back.
        writer.writeString(RESPONSE_FIELDS[4], redirectionType.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], redirectUrl)
        writer.writeList(RESPONSE_FIELDS[6], artwork, MyPromotionsQueryPromotionFeedBannerMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * Indexes 0 to 6 are shared by marshaller and invoke. Reordering this array without updating
       * both would swap fields.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, false, null),
          ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
          ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyPromotionsQuery.PromotionFeedBanner {
				// The id is read with readInt and then converted with toInt(). redirectionType is
				// read as a non-null string and turned into the enum by
				// RedirectionTypes.safeValueOf. Each artwork list must be non-null and contain no
				// nulls.
				return PromotionFeedBanner(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
					title = reader.readString(RESPONSE_FIELDS[2]),
					isExternal = reader.readBoolean(RESPONSE_FIELDS[3])!!,
					redirectionType = RedirectionTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
					redirectUrl = reader.readString(RESPONSE_FIELDS[5]),
					artwork = reader.readList<MyPromotionsQuery.Artwork>(RESPONSE_FIELDS[6],
							MyPromotionsQueryPromotionFeedBannerCompanionInvokeArtworkClosure1x1)!!.map { it!! }
				)
      }

      fun Mapper(): ResponseFieldMapper<MyPromotionsQuery.PromotionFeedBanner> =
          MyPromotionsQueryPromotionFeedBannerCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A single artwork image, with a required src.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyPromotionsQuery.Artwork {
				// Both fields are required, so a missing __typename or src throws a
				// NullPointerException.
				return Artwork(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					src = reader.readString(RESPONSE_FIELDS[1])!!
				)
      }

      fun Mapper(): ResponseFieldMapper<MyPromotionsQuery.Artwork> =
          MyPromotionsQueryArtworkCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is kept separate from the query text in QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "20e9d930478d07596c03ef9a900d5b6f823b037c2016f91f63b8f4c573112243"

    /**
     * Minified once, when the companion is initialized. ${'$'} writes a literal dollar sign,
     * because a bare $ in a Kotlin raw string starts a template, and trimMargin removes the
     * leading | margins.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query MyPromotionsQuery(${'$'}slug: String!, ${'$'}bannerSize: Size, ${'$'}type: [FeedBannerType!], ${'$'}startDate: Date, ${'$'}endDate: Date, ${'$'}tourId: Int, ${'$'}utmParams: BannerUtmParams) {
        |  site(slug: ${'$'}slug) {
        |    __typename
        |    promotionFeedBanners(bannerSize: ${'$'}bannerSize, types: ${'$'}type, startTime: ${'$'}startDate, endTime: ${'$'}endDate, tourId: ${'$'}tourId, utmParams: ${'$'}utmParams) {
        |      __typename
        |      id
        |      title
        |      isExternal
        |      redirectionType
        |      redirectUrl
        |      artwork {
        |        __typename
        |        src
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyPromotionsQuery"
    }
  }
}
