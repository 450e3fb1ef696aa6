/*
 * Reads one element of the edges list by giving its reader to PhoneBookSyncV1EdgeResponseReader
 * and casting the result to Edge.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhonebookSyncMutationPhoneBookSyncV1CompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader,PhonebookSyncMutation.Edge>
    {
  /**
   * A null result from readObject makes the as cast throw.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(PhoneBookSyncV1EdgeResponseReader) as PhonebookSyncMutation.Edge
}
