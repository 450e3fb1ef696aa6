/*
 * Reads one list item as a notification subscription option: readObject hands the item's nested
 * reader to NotificationSubscriptionOptionReader, which builds the option.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserSubscribedNotificationNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserSubscribedNotification.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader.ListItemReader): GUserSubscribedNotification.NotificationSubscriptionOption =
      reader.readObject(NotificationSubscriptionOptionReader)
}
