/*
 * ResponseFieldMapper form of reading UserPropertiesQuery.UserProperties. It hands the reader to
 * that type's companion invoke, as UserPropertiesQueryMeCompanionInvokeUserPropertiesClosure1x1
 * does in Function1 form.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserPropertiesQueryUserPropertiesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<UserPropertiesQuery.UserProperties> {
  override fun map(responseReader: ResponseReader): UserPropertiesQuery.UserProperties =
      UserPropertiesQuery.UserProperties.invoke(responseReader)
}
