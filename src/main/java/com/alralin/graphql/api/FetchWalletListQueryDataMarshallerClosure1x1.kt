/*
 * Writes a list of WalletList into a ListItemWriter, one object per element through that element's
 * marshaller, and a null list writes nothing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchWalletListQueryDataMarshallerClosure1x1 :
    Function2<List<FetchWalletListQuery.WalletList>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    list: List<FetchWalletListQuery.WalletList>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { _item ->
      listItemWriter.writeObject(_item.marshaller())
    }
  }
}
