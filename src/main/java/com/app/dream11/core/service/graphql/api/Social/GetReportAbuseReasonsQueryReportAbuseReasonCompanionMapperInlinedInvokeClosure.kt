/*
 * Adapts the ReportAbuseReason companion's invoke to the ResponseFieldMapper interface, so a
 * reader positioned on one reason object yields a parsed ReportAbuseReason.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetReportAbuseReasonsQueryReportAbuseReasonCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GetReportAbuseReasonsQuery.ReportAbuseReason> {
    override fun map(responseReader: ResponseReader): GetReportAbuseReasonsQuery.ReportAbuseReason {
        return GetReportAbuseReasonsQuery.ReportAbuseReason.invoke(responseReader)
    }
}
