/*
 * Reads a Lottie JSON object and builds a BlurEffect from the elements of one array-valued field,
 * skipping every other field. The outer loop walks the object's names and, for the selected one,
 * steps into the array and hands each element to parseEntry. parseEntry reads a type field and a
 * value field from that element. If several elements yield an effect, the last one wins, and null
 * is returned if none do.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.BlurEffect;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeDataHolderParser {
    private static final JsonReader.Options NAME_SELECTOR = JsonReader.Options.of("");
    private static final JsonReader.Options VALUE_SELECTOR = JsonReader.Options.of("", "");

    static BlurEffect parse(JsonReader reader, LottieComposition context) throws IOException {
        BlurEffect holder = null;
        while (reader.hasNext()) {
            // selectName returns 0 only for the single NAME_SELECTOR option; any other result
            // means an unrecognised name, so both its name and its value are skipped to keep the
            // reader aligned.
            if (reader.selectName(NAME_SELECTOR) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                BlurEffect entry = parseEntry(reader, context);
                if (entry != null) {
                    holder = entry;
                }
            }
            reader.endArray();
        }
        return holder;
    }

    private static BlurEffect parseEntry(JsonReader reader, LottieComposition context) throws IOException {
        reader.beginObject();
        BlurEffect holder = null;
        // The value is only read when the preceding type field is 0.
        boolean matchingType = false;
        while (reader.hasNext()) {
            int index = reader.selectName(VALUE_SELECTOR);
            if (index == 0) {
                // A later type field overwrites the flag, so only the type seen most recently
                // before the value counts; a value that comes before any type field is skipped.
                matchingType = reader.nextInt() == 0;
            } else if (index == 1) {
                if (matchingType) {
                    // parseFloat consumes the whole value, leaving the reader positioned at the
                    // next name.
                    holder = new BlurEffect(AnimatableValueParser.parseFloat(reader, context));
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
