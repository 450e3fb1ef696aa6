/*
 * Wraps GPlayer.Artwork's companion invoke as a function object that readObject can take.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkReader : (ResponseReader) -> GPlayer.Artwork {
  override fun invoke(reader: ResponseReader): GPlayer.Artwork = GPlayer.Artwork.invoke(reader)
}
