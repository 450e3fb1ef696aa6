/*
 * readAll declares IOException, so each caller must handle a failed read where it makes the call.
 */
package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1EncodableVector;

/**
 * Reader of an ASN.1 constructed encoding that BERSequenceParser loads from: readAll returns
 * every element left in it.
 */
interface ElementReader {
    ASN1EncodableVector readAll() throws IOException;
}
