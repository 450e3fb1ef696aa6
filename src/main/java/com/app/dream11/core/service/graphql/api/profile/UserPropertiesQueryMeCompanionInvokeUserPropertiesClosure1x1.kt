/*
 * Function value that builds a UserPropertiesQuery.UserProperties from a ResponseReader by
 * delegating to that type's companion invoke. It keeps no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserPropertiesQueryMeCompanionInvokeUserPropertiesClosure1x1 :
    Function1<ResponseReader, UserPropertiesQuery.UserProperties> {
  override fun invoke(reader: ResponseReader): UserPropertiesQuery.UserProperties =
      UserPropertiesQuery.UserProperties.invoke(reader)
}
