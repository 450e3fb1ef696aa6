/*
 * Adapts GPlayer.Artwork's companion invoke to Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GPlayerArtworkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Artwork> {
  /**
   * Holds no state, so one instance serves repeated reads.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Artwork = GPlayer.Artwork.invoke(responseReader)
}
