/*
 * Adapts GPlayer.Type's companion invoke to Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GPlayerTypeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Type> {
  /**
   * Holds no state, so one instance serves repeated reads.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Type = GPlayer.Type.invoke(responseReader)
}
