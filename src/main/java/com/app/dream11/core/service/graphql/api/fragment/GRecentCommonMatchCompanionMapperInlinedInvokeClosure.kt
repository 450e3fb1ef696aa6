/*
 * Implements ResponseFieldMapper for the whole GRecentCommonMatch fragment, so Apollo builds it by
 * passing the reader to the fragment's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GRecentCommonMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GRecentCommonMatch> {
  public override fun map(responseReader: ResponseReader): GRecentCommonMatch =
      GRecentCommonMatch.invoke(responseReader)
}
