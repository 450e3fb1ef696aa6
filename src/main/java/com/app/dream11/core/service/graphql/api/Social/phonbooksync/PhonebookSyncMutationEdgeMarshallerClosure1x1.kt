/*
 * Writes a list of Artwork objects out through a ListItemWriter, with one writeObject call per
 * item that uses that item's marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PhonebookSyncMutationEdgeMarshallerClosure1x1 : Function2<List<PhonebookSyncMutation.Artwork?>?,ResponseWriter.ListItemWriter,Unit>
    {
  public override fun invoke(list: List<PhonebookSyncMutation.Artwork?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. A null item still gets a writeObject call, with a null
    // marshaller.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
