/*
 * Adapts the companion invoke of GetReportAbuseReasonsQuery.Data to ResponseFieldMapper, letting
 * the response parser build the query's top-level data from a reader.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetReportAbuseReasonsQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<GetReportAbuseReasonsQuery.Data> {
    override fun map(responseReader: ResponseReader): GetReportAbuseReasonsQuery.Data {
        return GetReportAbuseReasonsQuery.Data.invoke(responseReader)
    }
}
