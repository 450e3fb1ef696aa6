package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one list element as a nested object, delegating to the object-level closure for
 * NotificationSubscriptionOption.
 */
internal object PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1 :
    Function1<handleOnBackPressed.ListItemReader, PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: handleOnBackPressed.ListItemReader): PromotionalMatchesQuery.NotificationSubscriptionOption =
      reader.readObject<PromotionalMatchesQuery.NotificationSubscriptionOption>(PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1x1)
}
