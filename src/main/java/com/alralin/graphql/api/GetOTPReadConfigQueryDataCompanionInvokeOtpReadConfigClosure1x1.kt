/*
 * Wraps the OtpReadConfig companion parser as a function object from ResponseReader to
 * OtpReadConfig, so it can serve as a reader callback.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetOTPReadConfigQueryDataCompanionInvokeOtpReadConfigClosure1x1 :
    (ResponseReader) -> GetOTPReadConfigQuery.OtpReadConfig {
  override operator fun invoke(reader: ResponseReader): GetOTPReadConfigQuery.OtpReadConfig {
    return GetOTPReadConfigQuery.OtpReadConfig.invoke(reader)
  }
}
