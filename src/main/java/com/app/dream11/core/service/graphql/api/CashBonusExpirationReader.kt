/*
 * Builds a CashBonusExpiration from a nested object reader; the list-item closure for cash bonus
 * expirations passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CashBonusExpirationReader : Function1<ResponseReader, AccountQuery.CashBonusExpiration> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.CashBonusExpiration =
      AccountQuery.CashBonusExpiration.invoke(reader)
}
