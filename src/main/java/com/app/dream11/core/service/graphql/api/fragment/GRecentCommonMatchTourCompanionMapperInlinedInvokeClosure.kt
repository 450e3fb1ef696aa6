/*
 * Implements ResponseFieldMapper for GRecentCommonMatch.Tour, so Apollo builds a Tour by handing
 * the response reader to the Tour companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.Tour> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.Tour =
      GRecentCommonMatch.Tour.invoke(responseReader)
}
