package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.SharedBanner
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Response mapper that builds a SharedBanner by handing the reader to the SharedBanner
 * constructor.
 */
class ContestShareQuerySharedBannerCompanionMapperInlinedInvokeClosure : removeCancellable<ContestShareQuery.SharedBanner> {
  override fun map(responseReader: ResponseReader): SharedBanner = SharedBanner(responseReader)
}
