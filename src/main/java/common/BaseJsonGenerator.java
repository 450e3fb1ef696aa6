package common;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.base.GeneratorBase;
import com.fasterxml.jackson.core.io.CharTypes;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.io.IOContext;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

/**
 * Base for generators that write to a WriterContext. Escape tables are loaded once, when the class
 * initialises.
 */
public abstract class BaseJsonGenerator extends GeneratorBase {
    protected final IOContext target;

    static {
        CharTypes.get7BitOutputEscapes();
    }

    /**
     * n is the feature bitmask passed to the superclass with the codec. The feature and separator reads here keep
     * no result, so only the super call and the target assignment affect state.
     */
    public BaseJsonGenerator(IOContext context, int n, ObjectCodec objectcodec) {
        super(n, objectcodec);
        SerializedString serializedString = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;
        this.target = context;
        JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(n);
        JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(n);
    }

    @Override
    public JsonGenerator setCharacterEscapes(CharacterEscapes characterescapes) {
        if (characterescapes != null) {
            characterescapes.getEscapeCodesForAscii();
        }
        return this;
    }

    public JsonGenerator self() {
        return this;
    }
}
