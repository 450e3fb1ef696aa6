/*
 * Reads one element of an artwork list: readObject passes the item's reader to
 * EdgeArtworkResponseReader, and the result is cast to Artwork.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhonebookSyncMutationEdgeCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader.ListItemReader,PhonebookSyncMutation.Artwork>
    {
  /**
   * If readObject returns null, the non-null as cast throws instead of yielding null.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(EdgeArtworkResponseReader) as PhonebookSyncMutation.Artwork
}
