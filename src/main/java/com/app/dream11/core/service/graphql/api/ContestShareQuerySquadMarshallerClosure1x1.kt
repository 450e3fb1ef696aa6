/*
 * Writes a nullable list of FlagWithName values into a ResponseWriter.ListItemWriter, one nested
 * object per element in list order, each produced by that element's marshaller; a null list writes
 * nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestShareQuerySquadMarshallerClosure1x1 : Function2<List<FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Writes each item through its own marshaller.
    if (list != null) for (value: FlagWithName in list) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
