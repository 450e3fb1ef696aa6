/*
 * Stateless function that builds a SharedBanner from a ResponseReader; the SharedBanner list-item
 * reader passes it to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.SharedBanner
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourSharedBannerReader : Function1<ResponseReader, SharedBanner> {
  override fun invoke(reader: ResponseReader): SharedBanner = SharedBanner(reader)
}
