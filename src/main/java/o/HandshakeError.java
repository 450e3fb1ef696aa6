package o;

/** A type of the TLS peer's context (TlsPeerContext names it in its callbacks). */
interface HandshakeError {
}
