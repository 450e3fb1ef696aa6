/*
 * Apollo ResponseFieldMapper for SharedBanner whose map call builds a new SharedBanner from the
 * supplied ResponseReader; the class keeps no state, so instances are interchangeable.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.SharedBanner
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQuerySharedBannerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.SharedBanner> {
  override fun map(responseReader: ResponseReader): SharedBanner = SharedBanner(responseReader)
}
