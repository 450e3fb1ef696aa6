/*
 * Reads one element of the notification subscription options list. Each list item is read as an
 * object, and the
 * PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1x1
 * function reads the nested fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.NotificationSubscriptionOption =
      reader.readObject<PromotionalMatchesQuery.NotificationSubscriptionOption>(PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1x1)
}
