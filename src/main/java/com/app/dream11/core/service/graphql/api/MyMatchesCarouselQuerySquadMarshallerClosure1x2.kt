/*
 * Serializes a FlagWithName list item by item, each as an object produced by that element's
 * marshaller, keeping list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyMatchesCarouselQuerySquadMarshallerClosure1x2 : Function2<List<MyMatchesCarouselQuery.FlagWithName>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<MyMatchesCarouselQuery.FlagWithName>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // If the list is null, nothing is written.
    list?.forEach(action = {
      listItemWriter.writeObject(marshaller = it.marshaller())
    })
  }
}
