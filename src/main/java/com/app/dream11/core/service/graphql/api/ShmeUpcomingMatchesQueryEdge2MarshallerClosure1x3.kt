/*
 * Writes each NotificationSubscription2 in the given list, in order, as an object through that
 * item's own marshaller; when the list is null, nothing is added to the list writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription2

internal object ShmeUpcomingMatchesQueryEdge2MarshallerClosure1x3 : Function2<List<NotificationSubscription2>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<NotificationSubscription2>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
