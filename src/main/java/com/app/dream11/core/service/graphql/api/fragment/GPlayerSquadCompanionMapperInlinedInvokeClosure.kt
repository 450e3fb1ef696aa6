/*
 * Adapts GPlayer.Squad's companion invoke to Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GPlayerSquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Squad> {
  /**
   * Holds no state, so one instance serves repeated reads.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Squad = GPlayer.Squad.invoke(responseReader)
}
