package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.SharedBanner
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader used for each list item to build one SharedBanner.
 */
internal object TourSharedBannerReader : Function1<handleOnBackPressed, SharedBanner> {
  override fun invoke(reader: handleOnBackPressed): SharedBanner = SharedBanner(reader)
}
