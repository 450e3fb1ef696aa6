package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Adapts NotificationSubscriptionOption's companion invoke to the mapper interface so it can be
 * passed where a mapper is expected.
 */
class PromotionalMatchesQueryNotificationSubscriptionOptionCompanionMapperInlinedInvokeClosure :
    removeCancellable<PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun map(responseReader: handleOnBackPressed): PromotionalMatchesQuery.NotificationSubscriptionOption =
      PromotionalMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
