/*
 * Writes each tier benefit in the list as one object through that benefit's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TierDataQueryTierMarshallerClosure1x1 : Function2<List<TierDataQuery.TierBenefit>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TierDataQuery.TierBenefit>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and elements are typed non-null, so each marshaller is called
    // directly.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
