/*
 * Wraps the Edge companion invoke as a function object, which is used to read each element of the
 * edges list.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhoneBookSyncV1EdgeResponseReader :
    Function1<ResponseReader,PhonebookSyncMutation.Edge> {
  public override fun invoke(reader: ResponseReader) = PhonebookSyncMutation.Edge.invoke(reader)
}
