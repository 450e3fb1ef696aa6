/*
 * Writes the query's single input variable, sending the entityType enum as its rawValue string
 * under the key entityType, taken from the query held at construction.
 */
package com.app.dream11.core.service.graphql.api.Social

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetReportAbuseReasonsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetReportAbuseReasonsQuery) :
    InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("entityType", query.entityType.rawValue)
    }
}
