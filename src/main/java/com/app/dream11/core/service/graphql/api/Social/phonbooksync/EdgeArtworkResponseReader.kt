/*
 * Adapts the Artwork companion invoke into a function object, so Artwork can be read from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeArtworkResponseReader : Function1<ResponseReader,PhonebookSyncMutation.Artwork>
    {
  public override fun invoke(reader: ResponseReader) =
      PhonebookSyncMutation.Artwork.invoke(reader)
}
