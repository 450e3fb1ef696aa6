/*
 * ResponseFieldMapper form of reading UserPropertiesQuery.Me. It hands the reader to Me's
 * companion invoke, as UserPropertiesQueryDataCompanionInvokeMeClosure1x1 does in Function1 form.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserPropertiesQueryMeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<UserPropertiesQuery.Me> {
  override fun map(responseReader: ResponseReader): UserPropertiesQuery.Me =
      UserPropertiesQuery.Me.invoke(responseReader)
}
