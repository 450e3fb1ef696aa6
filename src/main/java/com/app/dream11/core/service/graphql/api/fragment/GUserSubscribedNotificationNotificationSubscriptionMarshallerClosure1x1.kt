/*
 * Writes a subscription's options into an Apollo list writer, each one as an object produced by
 * that option's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GUserSubscribedNotificationNotificationSubscriptionMarshallerClosure1x1 :
    Function2<List<GUserSubscribedNotification.NotificationSubscriptionOption>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    notificationSubscriptionFragmentList: List<GUserSubscribedNotification.NotificationSubscriptionOption>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null option list writes no items, and options are written in list order.
    notificationSubscriptionFragmentList?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
