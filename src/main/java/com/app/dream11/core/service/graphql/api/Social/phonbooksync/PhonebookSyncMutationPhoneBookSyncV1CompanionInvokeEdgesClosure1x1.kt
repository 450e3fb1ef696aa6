package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import o.ResponseReader

internal object PhonebookSyncMutationPhoneBookSyncV1CompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader,PhonebookSyncMutation.Edge>
    {
  /**
   * The cast throws on a null list item rather than passing null on to the caller.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(PhoneBookSyncV1EdgeResponseReader) as PhonebookSyncMutation.Edge
}
