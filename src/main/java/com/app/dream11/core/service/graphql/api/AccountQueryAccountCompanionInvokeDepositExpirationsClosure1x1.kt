/*
 * Reads one list item as a nested object and hands DepositExpirationReader to readObject to build
 * each DepositExpiration from that object's reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryAccountCompanionInvokeDepositExpirationsClosure1x1 :
    Function1<ResponseReader.ListItemReader, AccountQuery.DepositExpiration> {
  public override fun invoke(reader: ResponseReader.ListItemReader): AccountQuery.DepositExpiration =
      reader.readObject(DepositExpirationReader)
}
