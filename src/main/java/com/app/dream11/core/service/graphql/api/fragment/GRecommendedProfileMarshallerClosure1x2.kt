/*
 * Writes a nullable list of nullable Ints item by item; null items go to writeInt as null, and a
 * null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecommendedProfileMarshallerClosure1x2 : Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> listItemWriter.writeInt(listItem) }
  }
}
