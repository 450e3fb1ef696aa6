/*
 * Wraps an ElGamalParameters value over a base built with the enabled flag false. equals and
 * hashCode look only at the parameters, so subclasses combine their own state with these.
 */
package o;

public class ActivityNavigatorDestinationBuilder extends ActivityNavArgsLazyKt {
    private ElGamalParameters parameters;

    public ElGamalParameters getParameters() {
        return this.parameters;
    }

    /**
     * Compares only parameters, treating two nulls as equal. The enabled flag is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof ActivityNavigatorDestinationBuilder)) {
            return false;
        }
        ActivityNavigatorDestinationBuilder other = (ActivityNavigatorDestinationBuilder) obj;
        ElGamalParameters parameters = this.parameters;
        ElGamalParameters otherParameters = other.getParameters();
        // Null parameters match only another null, because calling equals on a null reference
        // would throw.
        if (parameters == null) {
            if (otherParameters == null) {
                z = true;
            }
            return z;
        }
        return parameters.equals(otherParameters);
    }

    @Override
    public int hashCode() {
        // Null parameters hash to 0.
        ElGamalParameters parameters = this.parameters;
        return parameters != null ? parameters.hashCode() : 0;
    }

    /**
     * The constructor passes false, so instances start disabled.
     */
    protected ActivityNavigatorDestinationBuilder() {
        super(false);
    }
}
