/*
 * Serializes the report-abuse reasons list back into a response by handing each item's own
 * marshaller to the list writer, so a null list writes no items at all.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each report-abuse reason of the list as an object item.
internal object GetReportAbuseReasonsQueryDataMarshallerClosure1x1 :
    (List<GetReportAbuseReasonsQuery.ReportAbuseReason>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        reasons: List<GetReportAbuseReasonsQuery.ReportAbuseReason>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        reasons?.forEach { reason ->
            listItemWriter.writeObject(reason.marshaller())
        }
    }
}
