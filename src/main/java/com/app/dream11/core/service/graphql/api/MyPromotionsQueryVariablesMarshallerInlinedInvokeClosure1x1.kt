/*
 * Serializes a MyPromotionsQuery's variables into an Apollo InputFieldWriter. Each optional
 * variable is skipped when its Input is not defined, yet a defined Input holding null is still
 * written as null, keeping an absent variable distinct from one set to null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MyPromotionsQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: MyPromotionsQuery
) : InputFieldMarshaller {
  // Writes the slug always, the optional variables only when they were defined.
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    if (query.bannerSize.defined) {
      // The enum is sent as its rawValue string.
      writer.writeString("bannerSize", query.bannerSize.value?.rawValue)
    }
    if (query.type.defined) {
      val list = query.type.value
      // A null list is written as null; otherwise TypeListWriter emits each FeedBannerType.
      val instrument = if (list != null) TypeListWriter(list) else null
      writer.writeList("type", instrument)
    }
    if (query.startDate.defined) {
      // Dates are encoded through the adapter registered for CustomType.DATE.
      writer.writeCustom("startDate", CustomType.DATE, query.startDate.value ?: null)
    }
    if (query.endDate.defined) {
      writer.writeCustom("endDate", CustomType.DATE, query.endDate.value ?: null)
    }
    if (query.tourId.defined) {
      writer.writeInt("tourId", query.tourId.value)
    }
    if (query.utmParams.defined) {
      // The nested input object serializes itself through its own marshaller.
      writer.writeObject("utmParams", query.utmParams.value?.marshaller())
    }
  }
}
