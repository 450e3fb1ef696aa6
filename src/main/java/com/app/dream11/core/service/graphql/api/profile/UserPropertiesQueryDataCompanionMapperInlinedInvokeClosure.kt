/*
 * ResponseFieldMapper for UserPropertiesQuery.Data that hands the reader to Data's companion
 * invoke. UserPropertiesQueryResponseFieldMapperInlinedInvokeClosure performs the same mapping.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserPropertiesQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<UserPropertiesQuery.Data> {
  override fun map(responseReader: ResponseReader): UserPropertiesQuery.Data =
      UserPropertiesQuery.Data.invoke(responseReader)
}
