package o;

import java.math.BigInteger;

public class ActivityNavigatorExtras$default extends ActivityNavigatorDestinationBuilder {
    private BigInteger value;

    /**
     * Equal only when values match and the inherited parameters check holds. The other object's
     * value must not be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ActivityNavigatorExtras$default) || !((ActivityNavigatorExtras$default) obj).getValue().equals(this.value) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }

    public BigInteger getValue() {
        return this.value;
    }
}
