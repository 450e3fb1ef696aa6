/*
 * Wraps GPlayer.Artwork1's companion invoke as a function object; role artwork list items pass it
 * to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoleArtworkReader : (ResponseReader) -> GPlayer.Artwork1 {
  override fun invoke(reader: ResponseReader): GPlayer.Artwork1 =
      GPlayer.Artwork1.invoke(reader)
}
