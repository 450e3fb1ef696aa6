/*
 * Builds an ASN.1 object lazily. The element reader given at construction is read in full only
 * when getLoadedObject or toASN1Primitive is called, and StructureFactory turns what it read into
 * a primitive.
 */
package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.InMemoryRepresentable;

public class BERSequenceParser implements InMemoryRepresentable, ASN1Encodable
{
    private ElementReader source;

    BERSequenceParser(final ElementReader source) {
        this.source = source;
    }
    
    @Override
    public ASN1Primitive getLoadedObject() throws IOException {
        return StructureFactory.create(this.source.readAll());
    }
    
    @Override
    public ASN1Primitive toASN1Primitive() {
        try {
            return this.getLoadedObject();
        }
        catch (IOException ex) {
            // toASN1Primitive cannot declare the checked IOException, so read failures are
            // rethrown as the unchecked ASN1ParsingException with their message and cause kept.
            throw new ASN1ParsingException(ex.getMessage(), ex);
        }
    }
}
