package o;

public class ActivityNavigatorDestinationBuilder extends ActivityNavArgsLazyKt {
    private ElGamalParameters destination;

    public ElGamalParameters getDestination() {
        return this.destination;
    }

    /**
     * Compares only destinations, treating two nulls as equal. The enabled flag is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof ActivityNavigatorDestinationBuilder)) {
            return false;
        }
        ActivityNavigatorDestinationBuilder activityNavigatorDestinationBuilder = (ActivityNavigatorDestinationBuilder) obj;
        ElGamalParameters destination = this.destination;
        ElGamalParameters destination2 = activityNavigatorDestinationBuilder.getDestination();
        if (destination == null) {
            if (destination2 == null) {
                z = true;
            }
            return z;
        }
        return destination.equals(destination2);
    }

    @Override
    public int hashCode() {
        // A null destination hashes to 0.
        ElGamalParameters destination = this.destination;
        return destination != null ? destination.hashCode() : 0;
    }

    protected ActivityNavigatorDestinationBuilder() {
        super(false);
    }
}
