/*
 * Writes a squad's flag list: each Flag goes out as one object through its own marshaller, keeping
 * the list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecentCommonMatchSquadMarshallerClosure1x1 : Function2<List<GRecentCommonMatch.Flag>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(`value`: List<GRecentCommonMatch.Flag>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit = if (`value` != null) {
    for (_item in `value`) {
      listItemWriter.writeObject(_item.marshaller())
    }
  } else {
    // A null flag list writes no items instead of failing.
    Unit
  }
}
