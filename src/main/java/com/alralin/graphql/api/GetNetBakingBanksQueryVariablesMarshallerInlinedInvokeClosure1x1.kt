/*
 * Writes the GetNetBakingBanksQuery variables from the wrapped query into the request's input
 * fields, with required values first and the optional ones only when set.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetNetBakingBanksQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: GetNetBakingBanksQuery
) :
        InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", query.merchantKey)
        writer.writeString("accountKey", query.accountKey)
        writer.writeString("customerId", query.customerId)
        // When bankType is defined, the enum's rawValue string is written, and a defined but null
        // value writes null through the safe call.
        if (query.bankType.defined) {
            writer.writeString("bankType", query.bankType.value?.rawValue)
        }
        writer.writeString("checksum", query.checksum)
        // base64Request is written only when its input wrapper is defined, so an unset value is
        // omitted rather than sent as null.
        if (query.base64Request.defined) {
            writer.writeString(
                    "base64Request", query.base64Request.value)
        }
    }
}
