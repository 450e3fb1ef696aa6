/*
 * Serializes notification subscriptions into an Apollo list writer by handing each element's own
 * marshaller to writeObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserSubscribedNotificationMarshallerClosure1x1 :
    Function2<List<GUserSubscribedNotification.NotificationSubscription>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    alertsFragmentList: List<GUserSubscribedNotification.NotificationSubscription>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes no items, and items are written in list order.
    alertsFragmentList?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
