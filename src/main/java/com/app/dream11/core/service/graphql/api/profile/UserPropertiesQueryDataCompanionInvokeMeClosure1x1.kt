/*
 * Builds the Me object of a UserPropertiesQuery response from a ResponseReader by delegating to
 * Me's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserPropertiesQueryDataCompanionInvokeMeClosure1x1 : Function1<ResponseReader, UserPropertiesQuery.Me> {
  override fun invoke(reader: ResponseReader): UserPropertiesQuery.Me =
      UserPropertiesQuery.Me.invoke(reader)
}
