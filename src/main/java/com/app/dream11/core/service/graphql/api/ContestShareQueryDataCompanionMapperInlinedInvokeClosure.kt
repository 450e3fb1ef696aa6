package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Data
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Response mapper for the query root, building Data from the whole response reader.
 */
class ContestShareQueryDataCompanionMapperInlinedInvokeClosure : removeCancellable<ContestShareQuery.Data> {
  override fun map(responseReader: handleOnBackPressed): Data = Data(responseReader)
}
