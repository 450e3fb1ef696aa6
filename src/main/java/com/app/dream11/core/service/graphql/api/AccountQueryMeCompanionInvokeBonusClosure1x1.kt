/*
 * Singleton function that turns a ResponseReader into an AccountQuery.Bonus by handing the reader
 * straight to AccountQuery.Bonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryMeCompanionInvokeBonusClosure1x1 : Function1<ResponseReader, AccountQuery.Bonus> {
  override fun invoke(reader: ResponseReader): AccountQuery.Bonus = AccountQuery.Bonus.invoke(reader)
}
