package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class AudioAttributesImplBase implements LoadableObject
{
    private ElementReader source;

    AudioAttributesImplBase(final ElementReader source) {
        this.source = source;
    }
    
    @Override
    public PrimitiveValue load() throws IOException {
        return StructureFactory.create(this.source.readAll());
    }
    
    @Override
    public PrimitiveValue invoke() {
        try {
            return this.load();
        }
        catch (IOException ex) {
            throw new ASN1ParsingException(ex.getMessage(), ex);
        }
    }
}
