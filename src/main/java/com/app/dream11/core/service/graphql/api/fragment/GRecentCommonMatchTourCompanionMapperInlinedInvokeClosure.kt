package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class GRecentCommonMatchTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch.Tour?> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch.Tour? =
      GRecentCommonMatch.Tour.invoke(responseReader)
}
