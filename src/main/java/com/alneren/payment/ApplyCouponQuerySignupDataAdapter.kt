/*
 * Marshals the query's variables by writing its input object under the "input" key, using that
 * object's own marshaller.
 */
package com.alneren.payment

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ApplyCouponQuerySignupDataAdapter(internal val query: ApplyCouponQuery) : InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // The key becomes the variable name in the request, so it must match the variable that the
        // query declares.
        writer.writeObject("input", query.input.marshaller())
    }
}
