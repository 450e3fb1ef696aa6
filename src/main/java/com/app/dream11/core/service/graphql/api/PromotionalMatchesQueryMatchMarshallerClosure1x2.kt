/*
 * Writes each NotificationSubscription in a list as one object element through its own marshaller,
 * keeping list order, and a null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQueryMatchMarshallerClosure1x2 : Function2<List<
    PromotionalMatchesQuery.NotificationSubscription>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.NotificationSubscription>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
