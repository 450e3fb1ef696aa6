/*
 * Reads a text-animator object in which only the "a" key matters, and turns its nested object into
 * TextProperties holding fill colour, stroke colour, stroke width and tracking. Every other key at
 * either level is skipped.
 */
package app;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextPropertiesParser {
    private static final JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("a");
    /**
     * Index 0 to 3 map to fill colour, stroke colour, stroke width and tracking in that order.
     */
    private static final JsonReader.Options TYPE_OPTIONS = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static TextProperties parse(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        TextProperties textProperties = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(NAME_OPTIONS) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                // If "a" appears more than once, the last occurrence replaces earlier results.
                textProperties = parseQueue(jsonReader, composition);
            }
        }
        jsonReader.endObject();
        // Without an "a" key the caller still gets a non-null object whose four values are all
        // null.
        return textProperties == null ? new TextProperties(null, null, null, null) : textProperties;
    }

    private static TextProperties parseQueue(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        AnimatedColor fillColor = null;
        AnimatedColor strokeColor = null;
        AnimatedFloat strokeWidth = null;
        AnimatedFloat tracking = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(TYPE_OPTIONS);
            if (index == 0) {
                fillColor = AnimatedValueParser.parseColor(jsonReader, composition);
            } else if (index == 1) {
                strokeColor = AnimatedValueParser.parseColor(jsonReader, composition);
            } else if (index == 2) {
                strokeWidth = AnimatedValueParser.parseFloat(jsonReader, composition);
            } else if (index == 3) {
                tracking = AnimatedValueParser.parseFloat(jsonReader, composition);
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Keys absent from the nested object stay null in the result.
        return new TextProperties(fillColor, strokeColor, strokeWidth, tracking);
    }
}
