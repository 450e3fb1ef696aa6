package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes

/**
 * types is an Input, so leaving it absent differs from sending an explicit null list.
 */
class OffersQuery(val types: Input<List<FeedBannerType>>) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {

  /**
   * Holds the shared __typename plus one optional view per concrete metadata type.
   */
  data class MetaData(
    val __typename: String = "BannerMetaDataDetails",
    val asBannerSideNav: AsBannerSideNav?,
    val asBannerNewHome: AsBannerNewHome?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MetaData.__typename)
        // A null fragment is passed when the object is not of that concrete type, so at most one
        // of these writes produces fields for a given __typename.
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
        // __typename is read first because the fragment conditions below are matched against it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Returns null unless __typename is BannerSideNav, per the type condition in
        // RESPONSE_FIELDS[1].
        val asBannerSideNav = reader.readFragment(RESPONSE_FIELDS[1], OffersQueryMetaDataCompanionInvokeAsBannerSideNavClosure1x1)
        val asBannerNewHome = reader.readFragment(RESPONSE_FIELDS[2], OffersQueryMetaDataCompanionInvokeAsBannerNewHomeClosure1x1)
        return MetaData(__typename, asBannerSideNav, asBannerNewHome)
      }

      fun Mapper(): ResponseFieldMapper<MetaData> {
        return OffersQueryMetaDataCompanionMapperInlinedInvokeClosure()
      }
    }
  }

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
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PromotionFeedBanner.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PromotionFeedBanner.id)
        writer.writeString(RESPONSE_FIELDS[2], this@PromotionFeedBanner.redirectUrl)
        // The enum is written back as its rawValue string, mirroring how it is read with
        // readString.
        writer.writeString(RESPONSE_FIELDS[3], this@PromotionFeedBanner.redirectionType.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@PromotionFeedBanner.isExternal)
        writer.writeString(RESPONSE_FIELDS[5], this@PromotionFeedBanner.title)
        writer.writeList(RESPONSE_FIELDS[6], this@PromotionFeedBanner.artwork, OffersQueryPromotionFeedBannerMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[7], this@PromotionFeedBanner.companyName)
      }
    }

    companion object {
      /**
       * Order matters: the marshaller and invoke address these by index, so inserting a field
       * shifts every later index in both places.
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
        // safeValueOf turns an unrecognised enum string into a value instead of throwing, but a
        // null redirectionType still fails on the !! since the field is declared non-null.
        val redirectionType = RedirectionTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        val isExternal = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val title = reader.readString(RESPONSE_FIELDS[5])
        // Both the artwork list and each element are required; a null list or a null entry throws
        // here rather than yielding a partial banner.
        val artwork = reader.readList(RESPONSE_FIELDS[6], OffersQueryPromotionFeedBannerCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        val companyName = reader.readString(RESPONSE_FIELDS[7])
        return PromotionFeedBanner(__typename, id, redirectUrl, redirectionType, isExternal, title, artwork, companyName)
      }

      fun Mapper(): ResponseFieldMapper<PromotionFeedBanner> {
        return OffersQueryPromotionFeedBannerCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  companion object {
    /**
     * The empty document string means this query carries no GraphQL text of its own here.
     */
    val QUERY_DOCUMENT: String = ""
    val OPERATION_NAME: OperationName = object : OperationName {
      // The operation name is "offers", which differs from the class name.
      override fun name(): String = "offers"
    }
  }

  interface MetaDatumBannerMetaDataDetail {
    fun marshaller(): ResponseFieldMarshaller
  }
}
