package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

/**
 * Reads one entry of the options list; each list item is an object, parsed through
 * NotificationSubscriptionOptionReader.
 */
internal object GUserSubscribedNotificationNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1 :
    Function1<ResponseReader.ObjectReader, GUserSubscribedNotification.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader.ObjectReader): GUserSubscribedNotification.NotificationSubscriptionOption =
      reader.readObject(NotificationSubscriptionOptionReader)
}
