/*
 * Adapts Apollo's ResponseFieldMapper so each response reader is turned into
 * ContestShareQuery.Data through that type's reader-taking constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestShareQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestShareQuery.Data =
      ContestShareQuery.Data(responseReader)
}
