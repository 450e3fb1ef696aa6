package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.SharedBanner
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Response mapper that builds a SharedBanner by handing the reader to the SharedBanner
 * constructor.
 */
class ContestShareQuerySharedBannerCompanionMapperInlinedInvokeClosure : removeCancellable<ContestShareQuery.SharedBanner> {
  override fun map(responseReader: handleOnBackPressed): SharedBanner = SharedBanner(responseReader)
}
