/*
 * Serializes an OffersQuery's variables as GraphQL input: slug is always written, while each
 * optional variable is written only when its defined flag is set, so unset inputs are left out
 * entirely.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class OffersQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: OffersQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    if (query.bannerSize.defined) {
      // A defined value of null reaches the writer as null here, and likewise for the other
      // optional fields.
      writer.writeString("bannerSize", query.bannerSize.value?.rawValue)
    }
    if (query.types.defined) {
      // TypesListWriter emits each FeedBannerType as its rawValue string.
      writer.writeList("types", query.types.value?.let { TypesListWriter(it) })
    }
    if (query.utmParams.defined) {
      writer.writeObject("utmParams", query.utmParams.value?.marshaller())
    }
    if (query.shouldCallPromotionalBanner.defined) {
      writer.writeBoolean("shouldCallPromotionalBanner", query.shouldCallPromotionalBanner.value)
    }
  }
}
