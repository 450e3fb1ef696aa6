/*
 * A JSON parser subclass that adds no parsing of its own: its constructor hands the buffer
 * context, feature bits and codec unchanged to JsonParserCore.
 */
package app;

import com.fasterxml.jackson.core.JsonParser;

public class BitmapIconDimension
    extends JsonParserCore
{
    static {
        // Every getMask result here is discarded, as are the ReadCapabilities results, so the
        // block's only effect is loading and initializing those classes when this one initializes.
        JsonParser.Feature.ALLOW_TRAILING_COMMA.getMask();
        JsonParser.Feature.ALLOW_NUMERIC_LEADING_ZEROS.getMask();
        JsonParser.Feature.ALLOW_MISSING_VALUES.getMask();
        JsonParser.Feature.ALLOW_SINGLE_QUOTES.getMask();
        JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES.getMask();
        JsonParser.Feature.ALLOW_COMMENTS.getMask();
        JsonParser.Feature.ALLOW_YAML_COMMENTS.getMask();
        ReadCapabilities.defaults();
        ReadCapabilities.values();
    }

    public BitmapIconDimension(BufferContext bufRef, int features,
                             JsonCodec codec) {
        super(bufRef, features, codec);
    }
}
