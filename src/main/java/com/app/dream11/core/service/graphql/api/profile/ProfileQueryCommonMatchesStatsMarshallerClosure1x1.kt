package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each common stat of the list; a null list writes nothing.
internal object ProfileQueryCommonMatchesStatsMarshallerClosure1x1 :
    Function2<List<ProfileQuery.CommonStat>?, ListItemWriter, Unit> {
  /**
   * An empty list writes no items, same as null; each stat writes its own fields, in list order.
   */
  override fun invoke(list: List<ProfileQuery.CommonStat>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
