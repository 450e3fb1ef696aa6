package o;

/**
 * Serializer for primitive double arrays.
 */
public final class FastOutLinearInInterpolator extends $default$onDestroy {

    /**
     * The only instance, since the constructor is private.
     */
    public static final FastOutLinearInInterpolator $values = new FastOutLinearInInterpolator();

    @Override
    public Object $values() {
        return values();
    }

    @Override
    public int Instrument(Object array) {
        return valueOf((double[]) array);
    }

    @Override
    public Object InstrumentAction(Object array) {
        return InstrumentAction((double[]) array);
    }

    @Override
    public void valueOf(forcePostponedExecutePendingOperations encoder, Object content, int size) {
        values(encoder, (double[]) content, size);
    }

    @Override
    public void values(updateOperationDirection decoder, int index, Object builder, boolean checkIndex) {
        InstrumentAction(decoder, index, (SuperNotCalledException) builder);
    }

    private FastOutLinearInInterpolator() {
        super(ListFragment$1.values(onShouldSaveFragmentState.values));
    }

    /**
     * The starting value is an empty array, not null.
     */
    protected static double[] values() {
        return new double[0];
    }

    protected static int valueOf(double[] array) {
        getNextAnim.values(array, "<this>");
        return array.length;
    }

    protected static SuperNotCalledException InstrumentAction(double[] array) {
        getNextAnim.values(array, "<this>");
        return new SuperNotCalledException(array);
    }

    protected void InstrumentAction(updateOperationDirection decoder, int index, SuperNotCalledException builder) {
        getNextAnim.values(decoder, "decoder");
        getNextAnim.values(builder, "builder");
        // Decodes the element at index and appends it through the builder.
        builder.Instrument(decoder.Instrument(this.getDescriptor(), index));
    }

    protected void values(forcePostponedExecutePendingOperations encoder, double[] content, int size) {
        getNextAnim.values(encoder, "encoder");
        getNextAnim.values(content, "content");

        // Writes only the first size elements. A size above content.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            encoder.valueOf(this.getDescriptor(), i, content[i]);
        }

    }

}
