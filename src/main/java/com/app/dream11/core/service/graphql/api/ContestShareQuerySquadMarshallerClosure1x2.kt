/*
 * Serializes a nullable list of Flag values through a ResponseWriter.ListItemWriter, writing one
 * object per element in list order from each Flag's marshaller; null input writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Flag
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestShareQuerySquadMarshallerClosure1x2 : Function2<List<Flag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Writes each item through its own marshaller.
    if (list != null) for (value: Flag in list) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
