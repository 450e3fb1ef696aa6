/*
 * Adapts GPlayer's own companion invoke to Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GPlayerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer> {
  /**
   * Keeps no state between calls, so reuse is fine.
   */
  override fun map(responseReader: ResponseReader): GPlayer = GPlayer.invoke(responseReader)
}
