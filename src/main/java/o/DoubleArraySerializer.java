/*
 * A kotlinx.serialization serializer for double[] built on PrimitiveArraySerializer. The base
 * class drives encoding and decoding and calls back for an empty array, the size, a growable
 * builder, writing the elements and reading one element. Each override forwards to a static or
 * instance helper below. Element reads and writes use this serializer's own descriptor together
 * with the element index. The one shared instance is the public static field.
 */
package o;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * Serializer for primitive double arrays.
 */
public final class DoubleArraySerializer extends PrimitiveArraySerializer<Double, double[], DoubleArrayBuilder> {

    /**
     * The only instance, since the constructor is private.
     */
    public static final DoubleArraySerializer $values = new DoubleArraySerializer();

    @Override
    protected double[] empty() {
        // Returns a new zero-length array on each call, so no array instance is shared between
        // callers.
        return values();
    }

    @Override
    protected int collectionSize(double[] array) {
        return valueOf(array);
    }

    @Override
    protected DoubleArrayBuilder toBuilder(double[] array) {
        // Wraps the given array in the builder that the base class fills while decoding.
        return InstrumentAction(array);
    }

    @Override
    protected void writeContent(CompositeEncoder encoder, double[] content, int size) {
        values(encoder, content, size);
    }

    @Override
    protected void readElement(CompositeDecoder decoder, int index, DoubleArrayBuilder builder, boolean checkIndex) {
        InstrumentAction(decoder, index, builder);
    }

    private DoubleArraySerializer() {
        // Hands the Double element serializer to the base class, which builds the array descriptor
        // from it.
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }

    /**
     * The starting value is an empty array, not null.
     */
    protected static double[] values() {
        return new double[0];
    }

    protected static int valueOf(double[] array) {
        // A null array is rejected here, before its length is read.
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    protected static DoubleArrayBuilder InstrumentAction(double[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new DoubleArrayBuilder(array);
    }

    protected void InstrumentAction(CompositeDecoder decoder, int index, DoubleArrayBuilder builder) {
        // Both the decoder and the builder are checked for null before anything is decoded.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Decodes the element at index and appends it through the builder.
        builder.append$kotlinx_serialization_core(decoder.decodeDoubleElement(this.getDescriptor(), index));
    }

    protected void values(CompositeEncoder encoder, double[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Writes only the first size elements. A size above content.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            // Each element is written with its own index against the same descriptor; a size of 3
            // writes indices 0, 1 and 2.
            encoder.encodeDoubleElement(this.getDescriptor(), i, content[i]);
        }

    }

}
