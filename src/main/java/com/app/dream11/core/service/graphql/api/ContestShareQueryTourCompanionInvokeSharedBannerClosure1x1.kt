/*
 * Reads one element of a list as a SharedBanner: the ListItemReader reads it as a nested object
 * and TourSharedBannerReader builds the SharedBanner from that object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.SharedBanner
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryTourCompanionInvokeSharedBannerClosure1x1 : Function1<ResponseReader.ListItemReader, SharedBanner> {
  // Reads one list item as a nested SharedBanner object.
  override fun invoke(reader: ResponseReader.ListItemReader): SharedBanner = reader.readObject<SharedBanner>(TourSharedBannerReader)
}
