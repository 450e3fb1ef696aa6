/*
 * Builds a DepositExpiration from a nested object reader; the list-item closure for deposit
 * expirations passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositExpirationReader : Function1<ResponseReader, AccountQuery.DepositExpiration> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.DepositExpiration =
      AccountQuery.DepositExpiration.invoke(reader)
}
