/*
 * Writes a nullable list of shared banners into an Apollo list item writer, one object per banner.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestShareQueryTourMarshallerClosure1x1 : Function2<List<ContestShareQuery.SharedBanner>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<ContestShareQuery.SharedBanner>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
      // A null list writes nothing; each banner is written in list order through its own
      // marshaller.
      value?.forEach { sharedBanner ->
          listItemWriter.writeObject(sharedBanner.marshaller())
      }
  }
}
