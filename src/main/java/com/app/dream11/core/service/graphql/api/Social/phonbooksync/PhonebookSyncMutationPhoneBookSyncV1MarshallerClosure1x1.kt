/*
 * Serializes a list of Edge objects through a ListItemWriter, calling writeObject with each edge's
 * marshaller in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PhonebookSyncMutationPhoneBookSyncV1MarshallerClosure1x1 : Function2<List<PhonebookSyncMutation.Edge?>?,ResponseWriter.ListItemWriter,Unit>
    {
  public override fun invoke(list: List<PhonebookSyncMutation.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list makes no calls. A null edge makes writeObject receive null in place of a
    // marshaller.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
