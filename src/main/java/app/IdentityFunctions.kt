/*
 * Keeps the identity function as a typed function value for JOSE payloads.
 */
package app

import arrow.core.identity
import com.nimbusds.jose.Payload

class IdentityFunctions {
    private val payloadIdentity: (Payload) -> Payload = ::identity
}
