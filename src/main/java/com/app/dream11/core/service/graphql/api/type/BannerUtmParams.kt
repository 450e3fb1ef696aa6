/*
 * Groups four optional string inputs that travel as one GraphQL input object; with all four left
 * at their absent defaults, the object is written with no fields.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * GraphQL input BannerUtmParams: the UTM values a banner list is filtered by.
 * Only defined fields are written; an absent one is left out of the request.
 */
data class BannerUtmParams(
  val utmSource: Input<String> = Input.absent(),
  val utmCampaign: Input<String> = Input.absent(),
  val utmContent: Input<String> = Input.absent(),
  val utmMedium: Input<String> = Input.absent()
) : InputType {
  /**
   * Each key is written under its own property name; a defined Input holding null is still
   * written, as an explicit null, while an absent one adds no key.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@BannerUtmParams.utmSource.defined) {
      writer.writeString("utmSource", this@BannerUtmParams.utmSource.value)
    }
    if (this@BannerUtmParams.utmCampaign.defined) {
      writer.writeString("utmCampaign", this@BannerUtmParams.utmCampaign.value)
    }
    if (this@BannerUtmParams.utmContent.defined) {
      writer.writeString("utmContent", this@BannerUtmParams.utmContent.value)
    }
    if (this@BannerUtmParams.utmMedium.defined) {
      writer.writeString("utmMedium", this@BannerUtmParams.utmMedium.value)
    }
  }
}
