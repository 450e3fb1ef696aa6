/*
 * Reads one element of a notification subscription options list: the list item reader opens the
 * element as a nested object, and the NotificationSubscriptionOption2 companion invoke builds the
 * value from that object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryNotificationSubscription2CompanionInvokeNotificationSubscriptionOptionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      reader.readObject { reader: ResponseReader ->
        ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(reader)
      }
}
