/*
 * Writes a nullable list of Edge objects, each through its own marshaller; elements are non-null,
 * so there is no per-item null check.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecommendedProfileMarshallerClosure1x1 :
    Function2<List<GRecommendedProfile.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GRecommendedProfile.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list leaves the writer untouched.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
