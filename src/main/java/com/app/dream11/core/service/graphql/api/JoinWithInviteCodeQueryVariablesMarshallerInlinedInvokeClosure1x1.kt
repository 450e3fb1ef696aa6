/*
 * Writes the query's inviteCode, site and roundId variables into an InputFieldWriter, taking each
 * value from the query this marshaller was built with.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class JoinWithInviteCodeQueryVariablesMarshallerInlinedInvokeClosure1x1 constructor(
        private val query: JoinWithInviteCodeQuery
    ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // Each key string is the variable name sent with the request, so renaming one changes what
        // is sent.
        writer.writeString("inviteCode", query.inviteCode)
        writer.writeString("site", query.site)
        // roundId goes through writeInt; the other two are strings.
        writer.writeInt("roundId", query.roundId)
    }
}
