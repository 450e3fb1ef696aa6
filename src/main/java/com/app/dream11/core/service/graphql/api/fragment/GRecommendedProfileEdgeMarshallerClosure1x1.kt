/*
 * Writes each ProfilePic of a nullable list to a ListItemWriter through that item's marshaller,
 * keeping the list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecommendedProfileEdgeMarshallerClosure1x1 :
    Function2<List<GRecommendedProfile.ProfilePic?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GRecommendedProfile.ProfilePic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null item passes null to writeObject rather than being
    // skipped.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
