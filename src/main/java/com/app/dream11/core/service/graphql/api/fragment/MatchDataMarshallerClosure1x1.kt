/*
 * Acts as a list-writing callback that writes each squad as an object through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchDataMarshallerClosure1x1 : Function2<List<MatchData.Squad>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<MatchData.Squad>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
