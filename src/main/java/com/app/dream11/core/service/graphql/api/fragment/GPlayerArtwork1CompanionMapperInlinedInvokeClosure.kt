/*
 * Adapts GPlayer.Artwork1's companion invoke to Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GPlayerArtwork1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Artwork1> {
  /**
   * Holds no state, so one instance serves repeated reads.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Artwork1 = GPlayer.Artwork1.invoke(responseReader)
}
