/*
 * Reads one shape object from a Lottie JSON stream and returns the matching content model, or
 * null. It scans keys until "ty" is found, noting a "d" seen earlier, then hands the reader, still
 * inside the same object, to the parser for that type. Afterwards it skips whatever that parser
 * left and closes the object. Callers reading an array of shapes can therefore move on to the next
 * element even when an unknown type yields null.
 */
package app;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeContentParser {
    /**
     * selectName returns 0 for "ty", 1 for "d", and any other value for a name outside this list.
     */
    private static final JsonReader.Options TYPE_OPTIONS = JsonReader.Options.of("ty", "d");

    static ShapeContent parseShape(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        jsonReader.beginObject();
        // Default for "d", which only the ellipse and polystar parsers receive; it is read only if
        // it comes before "ty", so {"d":3,"ty":"el"} passes 3 but {"ty":"el","d":3} passes 2.
        int d = 2;
        String type = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(TYPE_OPTIONS);
            if (index == 0) {
                // The rest of the object is read by the parser chosen for this type.
                type = jsonReader.nextString();
                break;
            } else if (index != 1) {
                // Unknown keys need both calls, since selectName does not consume a name it fails
                // to match.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                d = jsonReader.nextInt();
            }
        }
        // An object with no "ty" key yields no shape.
        if (type == null) {
            return null;
        }
        int shapeIndex = -1;
        // Switching on the hash first and then confirming with equals turns each type code into an
        // index, for example "el" hashes to 101*31+108 = 3239 and becomes index 0, while any
        // unlisted string keeps -1.
        switch (type.hashCode()) {
            case 3239:
                if (type.equals("el")) {
                    shapeIndex = 0;
                }
                break;
            case 3270:
                if (type.equals("fl")) {
                    shapeIndex = 1;
                }
                break;
            case 3295:
                if (type.equals("gf")) {
                    shapeIndex = 2;
                }
                break;
            case 3307:
                if (type.equals("gr")) {
                    shapeIndex = 3;
                }
                break;
            case 3308:
                if (type.equals("gs")) {
                    shapeIndex = 4;
                }
                break;
            case 3488:
                if (type.equals("mm")) {
                    shapeIndex = 5;
                }
                break;
            case 3633:
                if (type.equals("rc")) {
                    shapeIndex = 6;
                }
                break;
            case 3634:
                if (type.equals("rd")) {
                    shapeIndex = 7;
                }
                break;
            case 3646:
                if (type.equals("rp")) {
                    shapeIndex = 8;
                }
                break;
            case 3669:
                if (type.equals("sh")) {
                    shapeIndex = 9;
                }
                break;
            case 3679:
                if (type.equals("sr")) {
                    shapeIndex = 10;
                }
                break;
            case 3681:
                if (type.equals("st")) {
                    shapeIndex = 11;
                }
                break;
            case 3705:
                if (type.equals("tm")) {
                    shapeIndex = 12;
                }
                break;
            case 3710:
                if (type.equals("tr")) {
                    shapeIndex = 13;
                }
                break;
            default:
                break;
        }
        ShapeContent parse;
        // Each index calls its own parser, which reads the remaining keys of this object itself.
        switch (shapeIndex) {
            case 0:
                parse = EllipseContentParser.parse(jsonReader, composition, d);
                break;
            case 1:
                parse = FillContentParser.parse(jsonReader, composition);
                break;
            case 2:
                parse = GradientFillContentParser.parse(jsonReader, composition);
                break;
            case 3:
                parse = GroupContentParser.parse(jsonReader, composition);
                break;
            case 4:
                parse = GradientStrokeContentParser.parse(jsonReader, composition);
                break;
            case 5:
                parse = MergePathsContentParser.parse(jsonReader);
                // Merge paths still parse and are returned; the composition only records a
                // warning.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                parse = RectangleContentParser.parse(jsonReader, composition);
                break;
            case 7:
                parse = RoundedCornersContentParser.parse(jsonReader, composition);
                break;
            case 8:
                parse = RepeaterContentParser.parse(jsonReader, composition);
                break;
            case 9:
                parse = PathContentParser.parse(jsonReader, composition);
                break;
            case 10:
                parse = PolystarContentParser.parse(jsonReader, composition, d);
                break;
            case 11:
                parse = StrokeContentParser.parse(jsonReader, composition);
                break;
            case 12:
                parse = TrimPathContentParser.parse(jsonReader, composition);
                break;
            case 13:
                parse = TransformContentParser.parse(jsonReader, composition);
                break;
            default:
                // An unknown type is logged and returns null, but its object is still fully
                // consumed by the loop below.
                WarningLog.warn("Unknown shape type " + type);
                parse = null;
                break;
        }
        // Skip whatever the shape's parser left in the object.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        // Closing the object here leaves the reader just past this shape for the caller.
        jsonReader.endObject();
        return parse;
    }
}
