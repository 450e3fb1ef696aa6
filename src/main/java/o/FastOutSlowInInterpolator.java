package o;

/**
 * Stateless char serializer shared through valueOf. Its descriptor is named "kotlin.Char".
 */
public final class FastOutSlowInInterpolator implements setEmptyText {

    public static final FastOutSlowInInterpolator valueOf = new FastOutSlowInInterpolator();
    private static final forceCompleteAllOperations descriptor = (forceCompleteAllOperations) new $default$onCreate("kotlin.Char",
            (findRunningOperation) findRunningOperation.values_2.Instrument);

    private FastOutSlowInInterpolator() {
    }

    @Override
    public Object deserialize(SpecialEffectsController$3 decoder) {
        return Instrument(decoder);
    }

    @Override
    public void serialize(SpecialEffectsController$2 encoder, Object value) {
        // Unboxing to char throws NullPointerException for null and ClassCastException for a
        // non-Character.
        values(encoder, (Character) value);
    }

    @Override
    public forceCompleteAllOperations getDescriptor() {
        return descriptor;
    }

    public static void values(SpecialEffectsController$2 encoder, char value) {
        getNextAnim.values(encoder, "encoder");
        encoder.values(value);
    }

    public static Character Instrument(SpecialEffectsController$3 decoder) {
        getNextAnim.values(decoder, "decoder");
        return decoder.values();
    }

}
