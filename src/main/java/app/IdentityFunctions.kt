package app

import arrow.core.identity

/**
 * Holds the identity function typed for Payload.
 */
class IdentityFunctions {
    private val payloadIdentity: (Payload) -> Payload = ::identity
}
