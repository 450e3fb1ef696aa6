/*
 * Maps a full GetOTPReadConfigQuery response into its Data object by delegating the reader to the
 * Data companion parser.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOTPReadConfigQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<GetOTPReadConfigQuery.Data> {
  override fun map(responseReader: ResponseReader): GetOTPReadConfigQuery.Data {
    return GetOTPReadConfigQuery.Data.invoke(responseReader)
  }
}
