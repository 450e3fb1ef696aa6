/*
 * Reads one 2-D point from a Lottie JSON stream in any of three shapes and scales both
 * coordinates. parsePoint branches on the next token; for objects it matches names through
 * POINT_NAMES and reads each coordinate through valueOf, which also accepts a coordinate wrapped
 * in an array.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads the points of Lottie keyframes (KeyframeParser's control points and tangents). */
final class KeyframeValueParser {
    /**
     * Built once; selectName returns 0 for "x" and 1 for "y", which match the case numbers below.
     */
    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    private KeyframeValueParser() {
    }

    /**
     * A point written as [x, y], as {"x": .., "y": ..} or as two bare numbers, each coordinate
     * times scale; entries after the second of an array are skipped.
     */
    static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                // Extra entries are skipped before endArray, so the array still closes; e.g. [1,
                // 2, 3] reads (1, 2).
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                // A missing name leaves its coordinate at 0; e.g. {"x": 3} with scale 2 gives (6,
                // 0).
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_NAMES)) {
                        case 0:
                            x = valueOf(reader);
                            break;
                        case 1:
                            y = valueOf(reader);
                            break;
                        default:
                            // Unknown names and their values are skipped, so extra fields do not
                            // fail the parse.
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                break;
            case NUMBER:
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                // This form has no array of its own to close; the loop skips the rest of the
                // enclosing container's values.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                break;
            default:
                // Any other token, such as a string or null, fails the parse.
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
        // Scaling comes after reading; e.g. [1.5, 2] with scale 2 gives (3, 4).
        return new PointF(x * scale, y * scale);
    }

    /** A coordinate given as a number or as the first entry of an array. */
    private static float valueOf(JsonReader reader) throws IOException {
        // A plain number is read directly; e.g. {"x": [4, 9]} reads 4 and skips the rest of the
        // array.
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
