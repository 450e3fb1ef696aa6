/*
 * Writes a nullable list of tiers into a list item writer, one object per element.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TierDataQueryDataMarshallerClosure1x1 : Function2<List<TierDataQuery.Tier?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TierDataQuery.Tier?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element passes a null marshaller to writeObject.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
