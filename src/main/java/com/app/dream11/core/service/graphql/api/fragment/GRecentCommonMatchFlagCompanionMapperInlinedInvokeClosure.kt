/*
 * Implements ResponseFieldMapper for GRecentCommonMatch.Flag, so Apollo builds a Flag by passing
 * the response reader to the Flag companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchFlagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.Flag> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.Flag =
      GRecentCommonMatch.Flag.invoke(responseReader)
}
