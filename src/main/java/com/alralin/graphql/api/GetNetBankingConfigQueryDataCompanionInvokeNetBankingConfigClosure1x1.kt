/*
 * Wraps the NetBankingConfig companion parser as a function object from ResponseReader to
 * NetBankingConfig, so it can be passed as a reader callback.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetNetBankingConfigQueryDataCompanionInvokeNetBankingConfigClosure1x1 :
    (ResponseReader) -> GetNetBankingConfigQuery.NetBankingConfig {
  override operator fun invoke(reader: ResponseReader): GetNetBankingConfigQuery.NetBankingConfig {
    return GetNetBankingConfigQuery.NetBankingConfig.invoke(reader)
  }
}
