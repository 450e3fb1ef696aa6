package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper entry point for the whole GRecentCommonMatch fragment, delegating to its companion
 * parser.
 */
class GRecentCommonMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch?> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch? =
      GRecentCommonMatch.invoke(responseReader)
}
