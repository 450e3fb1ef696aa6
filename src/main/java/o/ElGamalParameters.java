/*
 * Holds an id and two BigIntegers, r and s, which Instrument, InstrumentAction and values return,
 * and compares instances by value over all three.
 */
package o;

import java.math.BigInteger;

/**
 * Holds an id with r and s BigInteger values.
 */
public class ElGamalParameters implements handleIntent {
    private int id;
    private BigInteger r;
    private BigInteger s;

    public int Instrument() {
        return this.id;
    }

    public BigInteger InstrumentAction() {
        return this.r;
    }

    public BigInteger values() {
        return this.s;
    }

    /**
     * The instanceof test rejects null and other types, and then s, r and id must all match.
     */
    @Override
    public boolean equals(Object obj) {

        // No null checks on r or s, so equals and hashCode require both to be set.
        if (!(obj instanceof ElGamalParameters)) return false;

        ElGamalParameters other = (ElGamalParameters) obj;

        return other.values().equals(s) &&
                other.InstrumentAction().equals(r) &&
                other.Instrument() == id;
    }

    /**
     * For example, s and r hashes of 6 and 3 XOR to 5, and an id of 2 makes the result 7; the
     * addition wraps on int overflow.
     */
    @Override
    public int hashCode() {
        // XOR of r and s hashes plus id, consistent with equals over the same three fields.
        return (values().hashCode() ^ InstrumentAction().hashCode()) +
                id;
    }
}
