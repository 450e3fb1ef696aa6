package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeDataHolderParser {
    private static final JsonReader.Options NAME_SELECTOR = JsonReader.Options.of("");
    private static final JsonReader.Options VALUE_SELECTOR = JsonReader.Options.of("", "");

    static ShapeDataHolder parse(JsonReader reader, AnimationContext context) throws IOException {
        ShapeDataHolder holder = null;
        while (reader.hasNext()) {
            if (reader.selectName(NAME_SELECTOR) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                ShapeDataHolder entry = parseEntry(reader, context);
                if (entry != null) {
                    holder = entry;
                }
            }
            reader.endArray();
        }
        return holder;
    }

    private static ShapeDataHolder parseEntry(JsonReader reader, AnimationContext context) throws IOException {
        reader.beginObject();
        ShapeDataHolder holder = null;
        // The value is only read when the preceding type field is 0.
        boolean matchingType = false;
        while (reader.hasNext()) {
            int index = reader.selectName(VALUE_SELECTOR);
            if (index == 0) {
                matchingType = reader.nextInt() == 0;
            } else if (index == 1) {
                if (matchingType) {
                    holder = new ShapeDataHolder(EntryValueParser.parse(reader, context));
                } else {
                    reader.skipValue();
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return holder;
    }
}
