package o;

import java.math.BigInteger;

/**
 * Two-element sequence: an octet string seed followed by an integer counter.
 */
public class SeededCounter extends EncodableObject {
    private OctetStringObject seed;

    private IntegerObject counter;

    private SeededCounter(SequenceObject sequence) {
        // Exactly two elements are required; any other size throws.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }

        this.seed = OctetStringObject.getInstance(sequence.getObjectAt(0));
        this.counter = IntegerObject.getInstance(sequence.getObjectAt(1));
    }

    public SeededCounter(byte[] seed, int counter) {
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        }

        this.seed = new DerOctetStringObject(seed);
        this.counter = new IntegerObject(counter);
    }

    /**
     * Returns the same object if already this type, null for null, otherwise parses it as a
     * sequence.
     */
    public static SeededCounter from(Object der) {
        if (der instanceof SeededCounter) {
            return (SeededCounter) der;
        } else if (der != null) {
            return new SeededCounter(SequenceObject.getInstance(der));
        }

        return null;
    }

    public BigInteger getCounter() {
        return counter.getValue();
    }

    @Override
    public PrimitiveObject toPrimitive() {
        // Element order must match the parsing constructor: seed at 0, counter at 1.
        EncodableList v = new EncodableList(2);

        v.add(this.seed);
        v.add(this.counter);

        return new DerSequenceObject(v);
    }

    /**
     * Returns the seed octets only; the counter is not included.
     */
    public byte[] toBytes() {
        return seed.getOctets();
    }
}
