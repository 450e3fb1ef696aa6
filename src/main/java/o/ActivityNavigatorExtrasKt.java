/*
 * Adds a BigInteger value to the parameter holder. Equality needs both value and parameters to
 * match, while the hash uses the value alone, so equal objects still hash alike.
 */
package o;

import java.math.BigInteger;

public class ActivityNavigatorExtrasKt extends ActivityNavigatorDestinationBuilder {
    private BigInteger value;

    public BigInteger getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ActivityNavigatorExtrasKt) || !((ActivityNavigatorExtrasKt) obj).getValue().equals(this.value) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }
}
