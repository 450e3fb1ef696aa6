/*
 * Writes a squad's FlagWithName list, the counterpart of the Flag list writer, and emits one
 * object per element through its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQuerySquadMarshallerClosure1x2 :
    Function2<List<PromotionalMatchesQuery.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.FlagWithName>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list means no items are written.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
