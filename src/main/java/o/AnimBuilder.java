/*
 * Holds three BigInteger values as KeyParameters and compares instances by value, so holders with
 * the same three numbers are equal and hash alike.
 */
package o;

import java.math.BigInteger;

public class AnimBuilder implements KeyParameters
{
    private BigInteger first;
    private BigInteger second;
    private BigInteger third;
    
    /**
     * Arguments arrive in the order second, third, first, unlike the accessor order.
     */
    public AnimBuilder(final BigInteger second, final BigInteger third, final BigInteger first) {
        this.second = second;
        this.third = third;
        this.first = first;
    }
    
    public BigInteger first() {
        return this.first;
    }
    
    public BigInteger third() {
        return this.third;
    }
    
    public BigInteger second() {
        return this.second;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof AnimBuilder)) {
            return false;
        }
        final AnimBuilder animBuilder = (AnimBuilder)o;
        return animBuilder.second().equals(this.second) && animBuilder.third().equals(this.third) && animBuilder.first().equals(this.first);
    }
    
    @Override
    public int hashCode() {
        // XOR ignores which field holds which value, so swapping numbers between fields keeps the
        // hash.
        return this.second.hashCode() ^ this.first.hashCode() ^ this.third.hashCode();
    }
}
