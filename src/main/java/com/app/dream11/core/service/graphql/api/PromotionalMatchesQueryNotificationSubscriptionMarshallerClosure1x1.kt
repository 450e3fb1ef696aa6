/*
 * Writes a list of notification subscription options to a ResponseWriter list in list order, one
 * object per element, using each option's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQueryNotificationSubscriptionMarshallerClosure1x1 :
    Function2<List<PromotionalMatchesQuery.NotificationSubscriptionOption>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.NotificationSubscriptionOption>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list makes no writeObject calls.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
