/*
 * Adapts GPlayer.Fragments' companion invoke to Apollo's ResponseFieldMapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GPlayerFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Fragments> {
  /**
   * Holds no state, so one instance serves repeated reads.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Fragments = GPlayer.Fragments.invoke(responseReader)
}
