/*
 * Writes the squads list: each Squad goes out as one object through its own marshaller, in list
 * order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecentCommonMatchMarshallerClosure1x1 : Function2<List<GRecentCommonMatch.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(`value`: List<GRecentCommonMatch.Squad>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit = if (`value` != null) {
    for (_item in `value`) {
      listItemWriter.writeObject(_item.marshaller())
    }
  } else {
    // A null list writes no items at all, rather than failing.
    Unit
  }
}
