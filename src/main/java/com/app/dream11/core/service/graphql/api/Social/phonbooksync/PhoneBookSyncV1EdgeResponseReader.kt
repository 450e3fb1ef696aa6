package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import o.ResponseReader

/**
 * Object reader used for each element of the edges list.
 */
internal object PhoneBookSyncV1EdgeResponseReader :
    Function1<ResponseReader,PhonebookSyncMutation.Edge> {
  public override fun invoke(reader: ResponseReader) = PhonebookSyncMutation.Edge.invoke(reader)
}
