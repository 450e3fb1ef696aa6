package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import o.OperationName

/**
 * A Query object
 */
class OffersQuery(
    private val types: Input<List<FeedBannerType>> = Input.absent()
) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {

  /**
   * Mirrors one element of the offers selection; __typename defaults to "PromotionFeedBanner" only
   * when built directly, while invoke() always takes it from the response.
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
     * Writes the fields in the same order and with the same entries used for reading, so a Data1
     * read by invoke() can be written back field for field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], artwork, OffersQueryData1MarshallerClosure1x1)
      writer.writeString(RESPONSE_FIELDS[3], redirectUrl)
      writer.writeString(RESPONSE_FIELDS[4], title)
      writer.writeString(RESPONSE_FIELDS[5], size)
      // Enums are written by raw value, so a value that safeValueOf mapped on read is written back
      // in its mapped form.
      writer.writeString(RESPONSE_FIELDS[6], type.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[7], isExternal)
      writer.writeString(RESPONSE_FIELDS[8], redirectionType.rawValue)
      // A null metaData writes a null object, matching the nullable flag on its field entry.
      writer.writeObject(RESPONSE_FIELDS[9], metaData?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], companyName)
    }

    companion object {
      /**
       * Each index is shared by marshaller() and invoke(), so entries must stay in this order;
       * inserting a field shifts every later index in both.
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
       * Every field marked non-null in RESPONSE_FIELDS is force-unwrapped here, so a response that
       * omits any of them throws instead of building a partial Data1; artwork also throws if any
       * list element is null.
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
   * Holds the same fields as the artwork selection, with src as the only required value after
   * __typename.
   */
  data class Logo(
      val __typename: String = "Artwork",
      val src: String,
      val height: Int?,
      val width: Int?,
      val type: String?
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
       * Indexes here are local to Logo and match the order used by marshaller() and invoke().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Unwraps only __typename and src; height, width and type stay null when absent.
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
   * The document text and OPERATION_NAME describe one operation; the name "offers" must match the
   * query name in the document.
   */
  companion object {
    /**
     * The raw GraphQL document, as constant
     */
    val QUERY_DOCUMENT: String = """
        |# Query Document
        |query offers(${'$'}types : [FEED_BANNER_TYPE]) {
            offers(types : ${'$'}types) {
        |      __typename
        |      id
        |      artwork {
        |        __${'$'}__typename
        |        src
        |        height
        |        width
        |        type
        |      }
        |      redirectUrl
        |      title
        |      size
        |      type
        |      isExternal
        |      redirectionType
        |      metaData {
        |        __${'$'}__typename
        |        pdp_label
        |        pdp_content
        |      }
        |      companyName
        |    }
        |
        |}
        |""".trimMargin()

    /**
     * Operation name
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same name as the query declared in QUERY_DOCUMENT.
      override fun name(): String = "offers"
    }
  }
}
