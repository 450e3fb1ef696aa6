package common;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

/**
 * Base for generators that write to a WriterContext. Escape tables are loaded once, when the class
 * initialises.
 */
public abstract class BaseJsonGenerator extends JsonWriterBase {
    protected final WriterContext target;

    static {
        EscapeTables.load();
    }

    /**
     * n is the feature bitmask passed to the superclass. The feature and separator reads here keep
     * no result, so only super(n) and the target assignment affect state.
     */
    public BaseJsonGenerator(WriterContext context, int n, WriterCodec objectcodec) {
        super(n);
        SerializedString serializedString = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;
        this.target = context;
        JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(n);
        JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(n);
    }

    @Override
    public JsonGenerator withCharacterEscapes(CharacterEscapes characterescapes) {
        if (characterescapes != null) {
            characterescapes.getEscapeCodesForAscii();
        }
        return this;
    }

    @Override
    public JsonGenerator self() {
        return this;
    }
}
