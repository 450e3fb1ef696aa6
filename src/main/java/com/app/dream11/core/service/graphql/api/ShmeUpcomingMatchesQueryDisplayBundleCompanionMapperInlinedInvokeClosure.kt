/*
 * Implements Apollo's ResponseFieldMapper for DisplayBundle by forwarding map to
 * DisplayBundle.invoke; the class holds no fields of its own.
 */
package com.app.dream11.core.service.graphql.api

class ShmeUpcomingMatchesQueryDisplayBundleCompanionMapperInlinedInvokeClosure : com.apollographql.apollo.api.internal.ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayBundle> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader):
      ShmeUpcomingMatchesQuery.DisplayBundle = ShmeUpcomingMatchesQuery.DisplayBundle.invoke(responseReader)
}
