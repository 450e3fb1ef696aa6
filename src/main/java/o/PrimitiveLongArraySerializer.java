/*
 * Serializes long arrays element by element. createEmpty and toBuilder supply a LongArrayBuilder,
 * and readElement appends each decoded long to it. writeContent writes the first size longs, each
 * at its own index, against the shared descriptor. The single INSTANCE is built with the element
 * serializer for longs.
 */
package o;

public final class PrimitiveLongArraySerializer extends PrimitiveArraySerializerBase {
    public static final PrimitiveLongArraySerializer INSTANCE = new PrimitiveLongArraySerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private PrimitiveLongArraySerializer() {
        super(ElementSerializers.of(LongTypeToken.INSTANCE));
    }

    @Override
    public Object createEmpty() {
        return emptyArray();
    }

    @Override
    public int sizeOf(Object obj) {
        return lengthOf((long[]) obj);
    }

    @Override
    public Object toBuilder(Object obj) {
        return builderOf((long[]) obj);
    }

    @Override
    public void readElement(CompositeInput decoder, int index, Object builder, boolean checkIndex) {
        // checkIndex is not used, and elements are appended in arrival order; index only tells the
        // decoder which element to read.
        readInto(decoder, index, (LongArrayBuilder) builder);
    }

    @Override
    public void writeContent(CompositeOutput encoder, Object content, int size) {
        writeLongs(encoder, (long[]) content, size);
    }

    protected static int lengthOf(long[] array) {
        NullChecks.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    protected static LongArrayBuilder builderOf(long[] array) {
        NullChecks.checkNotNullParameter(array, "<this>");
        return new LongArrayBuilder(array);
    }

    protected void readInto(CompositeInput decoder, int index, LongArrayBuilder builder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        NullChecks.checkNotNullParameter(builder, "builder");
        builder.append(decoder.readLongElement(this.getDescriptor(), index));
    }

    protected void writeLongs(CompositeOutput encoder, long[] content, int size) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(content, "content");
        // size, not content.length, bounds the loop, so a size larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.writeLongElement(this.getDescriptor(), i, content[i]);
        }
    }

    protected static long[] emptyArray() {
        return new long[0];
    }
}
