package com.app.dream11.core.service.graphql.api.Social

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Response mapper that builds one report-abuse reason by delegating to the companion invoke on the
 * reader.
 */
class GetReportAbuseReasonsQueryReportAbuseReasonCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GetReportAbuseReasonsQuery.ReportAbuseReason> {
    override fun map(responseReader: ResponseReader): GetReportAbuseReasonsQuery.ReportAbuseReason {
        return GetReportAbuseReasonsQuery.ReportAbuseReason.invoke(responseReader)
    }
}
