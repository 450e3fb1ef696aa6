package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads one list element as a nested object, delegating to the object-level closure for
 * NotificationSubscriptionOption.
 */
internal object PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1 :
    Function1<handleOnBackPressed.values, PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: handleOnBackPressed.values): PromotionalMatchesQuery.NotificationSubscriptionOption =
      reader.`$values`<PromotionalMatchesQuery.NotificationSubscriptionOption>(PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1x1)
}
