package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Match
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Response mapper that builds a Match by handing the reader to the Match constructor.
 */
class ContestShareQueryMatchCompanionMapperInlinedInvokeClosure : removeCancellable<ContestShareQuery.Match> {
  override fun map(responseReader: handleOnBackPressed): Match = Match(responseReader)
}
