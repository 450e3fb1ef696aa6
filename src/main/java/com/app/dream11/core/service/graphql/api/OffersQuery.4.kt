package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.handleOnBackPressed
import o.onStateChanged
import o.removeCancellable
import o.setEnabled

/**
 * Image and video variants share AssetAsset so a response can be written back through marshaller
 * whatever the concrete type.
 */
class OffersQuery : Query<OffersQuery.Data, OffersQuery.Data, onStateChanged.values> {

  /** Common type of the asset variants (image or video) that can be written back to a response. */
  interface AssetAsset {

    fun marshaller(): setEnabled
  }

  /**
   * The __typename default fills in only when callers build an instance directly; invoke always
   * passes the value read from the response.
   */
  data class AsImage(
    val __typename: String = "Image", val artwork: List<Artwork1>, val title: String,
    val subtext: String, val ctaText: String
  ) : AssetAsset {

    override fun marshaller(): setEnabled {
      return setEnabled { writer ->
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.InstrumentAction(RESPONSE_FIELDS[1], artwork, OffersQueryAsImageMarshallerClosure1x1)
        writer.InstrumentAction(RESPONSE_FIELDS[2], title)
        writer.InstrumentAction(RESPONSE_FIELDS[3], subtext)
        writer.InstrumentAction(RESPONSE_FIELDS[4], ctaText)
      }
    }

    companion object {

      /**
       * Index positions are shared with marshaller and invoke; the fourth argument false marks
       * each field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
          ResponseField.InstrumentAction.`HaptikSDK$a`("__typename", "__typename", null, false, null),
          ResponseField.InstrumentAction.InstrumentAction("artwork", "artwork", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("title", "title", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("subtext", "subtext", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("ctaText", "ctaText", null, false, null)
        )

      /**
       * Every field is required; a null field or a null element inside the artwork list throws
       * from the !! rather than being skipped.
       */
      operator fun invoke(reader: handleOnBackPressed): AsImage {
        val __typename = reader.Instrument(RESPONSE_FIELDS[0])!!
        val artwork = reader.InstrumentAction(RESPONSE_FIELDS[1],
          OffersQueryAsImageCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        val title = reader.Instrument(RESPONSE_FIELDS[2])!!
        val subtext = reader.Instrument(RESPONSE_FIELDS[3])!!
        val ctaText = reader.Instrument(RESPONSE_FIELDS[4])!!
        return AsImage(__typename, artwork, title, subtext, ctaText)
      }

      fun Mapper(): removeCancellable<AsImage> = OffersQueryAsImageCompanionMapperInlinedInvokeClosure()
    }
  }

  data class AsVideo(
    val __typename: String = "Video", val videoTn: List<VideoTn>, val videoURL: String,
    val durationInSec: Int, val title: String, val subtext: String, val ctaText: String
  ) : AssetAsset {

    /**
     * Writes fields in the same order and indices as RESPONSE_FIELDS, so adding or reordering a
     * field means changing the array, invoke and this writer together.
     */
    override fun marshaller(): setEnabled {
      return setEnabled { writer ->
        writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
        writer.InstrumentAction(RESPONSE_FIELDS[1], videoTn, OffersQueryAsVideoMarshallerClosure1x1)
        writer.InstrumentAction(RESPONSE_FIELDS[2], videoURL)
        writer.valueOf(RESPONSE_FIELDS[3], durationInSec)
        writer.InstrumentAction(RESPONSE_FIELDS[4], title)
        writer.InstrumentAction(RESPONSE_FIELDS[5], subtext)
        writer.InstrumentAction(RESPONSE_FIELDS[6], ctaText)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
          ResponseField.InstrumentAction.`HaptikSDK$a`("__typename", "__typename", null, false, null),
          ResponseField.InstrumentAction.InstrumentAction("videoTn", "videoTn", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("videoURL", "videoURL", null, false, null),
          ResponseField.InstrumentAction.`$values`("durationInSec", "durationInSec", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("title", "title", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("subtext", "subtext", null, false, null),
          ResponseField.InstrumentAction.`HaptikSDK$a`("ctaText", "ctaText", null, false, null)
        )

      /**
       * Reads fields in RESPONSE_FIELDS order; every field is non-null in the schema, so any
       * missing value throws a NullPointerException instead of building a partial AsVideo.
       */
      operator fun invoke(reader: handleOnBackPressed): AsVideo {
        val __typename = reader.Instrument(RESPONSE_FIELDS[0])!!
        val videoTn = reader.InstrumentAction(RESPONSE_FIELDS[1],
          OffersQueryAsVideoCompanionInvokeVideoTnClosure1x1)!!.map { it!! }
        val videoURL = reader.Instrument(RESPONSE_FIELDS[2])!!
        // The integer reader returns a wider numeric type, narrowed with toInt() below; a value
        // past the Int range wraps silently.
        val durationInSec = reader.`$values`(RESPONSE_FIELDS[3])!!
        val title = reader.Instrument(RESPONSE_FIELDS[4])!!
        val subtext = reader.Instrument(RESPONSE_FIELDS[5])!!
        val ctaText = reader.Instrument(RESPONSE_FIELDS[6])!!
        return AsVideo(__typename, videoTn, videoURL, durationInSec.toInt(), title, subtext,
          ctaText)
      }

      fun Mapper(): removeCancellable<AsVideo> = OffersQueryAsVideoCompanionMapperInlinedInvokeClosure()
    }
  }

}
