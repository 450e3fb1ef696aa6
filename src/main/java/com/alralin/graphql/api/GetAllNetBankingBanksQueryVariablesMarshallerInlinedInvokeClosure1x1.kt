/*
 * Writes the GetAllNetBankingBanksQuery variables from the wrapped query into the request's input
 * fields, using the variable names the query declares.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetAllNetBankingBanksQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: GetAllNetBankingBanksQuery
) :
        InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // The four required string variables are written unconditionally, in this order.
        writer.writeString("merchantKey", query.merchantKey)
        writer.writeString("accountKey", query.accountKey)
        writer.writeString("customerId", query.customerId)
        writer.writeString("checksum", query.checksum)
        // base64Request is written only when its input wrapper is defined, so an unset value is
        // left out of the variables instead of being sent as null.
        if (query.base64Request.defined) {
            writer.writeString(
                    "base64Request", query.base64Request.value)
        }
    }
}
