package o;

public class ActivityNavArgsLazyKt$navArgs$1 extends ActivityNavArgsLazyKt {
    private KeyDomainParameters parameters;

    protected ActivityNavArgsLazyKt$navArgs$1(boolean z, KeyDomainParameters parameters) {
        super(z);
        this.parameters = parameters;
    }

    /**
     * Matches when both parameters are null or parameters equals agrees. The enabled flag is not
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof ActivityNavArgsLazyKt$navArgs$1)) {
            return false;
        }
        ActivityNavArgsLazyKt$navArgs$1 other = (ActivityNavArgsLazyKt$navArgs$1) obj;
        KeyDomainParameters parameters = this.parameters;
        KeyDomainParameters otherParameters = other.getParameters();
        if (parameters == null) {
            if (otherParameters == null) {
                z = true;
            }
            return z;
        }
        return parameters.equals(otherParameters);
    }

    /**
     * Starts from 1 when disabled and 0 when enabled, then XORs in the parameters hash.
     */
    @Override
    public int hashCode() {
        int i = !isEnabled() ? 1 : 0;
        KeyDomainParameters parameters = this.parameters;
        return parameters != null ? i ^ parameters.hashCode() : i;
    }

    public KeyDomainParameters getParameters() {
        return this.parameters;
    }
}
