/*
 * Lets any ASN.1 value be turned into the primitive that performs its encoding.
 */
package app;

/**
 * An ASN.1 value that can give its primitive (encodable) form.
 */
interface Encodable {
    EncodedPrimitive toPrimitive();
}
