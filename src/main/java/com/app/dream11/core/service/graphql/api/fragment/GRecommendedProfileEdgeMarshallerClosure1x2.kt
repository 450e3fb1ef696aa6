/*
 * Serialises a nullable list of OfficialTick items one by one, handing each item's marshaller to
 * the ListItemWriter in order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecommendedProfileEdgeMarshallerClosure1x2 :
    Function2<List<GRecommendedProfile.OfficialTick?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GRecommendedProfile.OfficialTick?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // No writes happen for a null list, while a null element still sends null to writeObject.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
