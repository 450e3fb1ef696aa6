package o;

public class ActivityNavArgsLazyKt$navArgs$1 extends ActivityNavArgsLazyKt {
    private KeyDomainParameters controller;

    protected ActivityNavArgsLazyKt$navArgs$1(boolean z, KeyDomainParameters navController) {
        super(z);
        this.controller = navController;
    }

    /**
     * Matches when both controllers are null or controller equals agrees. The enabled flag is not
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof ActivityNavArgsLazyKt$navArgs$1)) {
            return false;
        }
        ActivityNavArgsLazyKt$navArgs$1 controlledFlag = (ActivityNavArgsLazyKt$navArgs$1) obj;
        KeyDomainParameters navController = this.controller;
        KeyDomainParameters controller = controlledFlag.getController();
        if (navController == null) {
            if (controller == null) {
                z = true;
            }
            return z;
        }
        return navController.equals(controller);
    }

    /**
     * Starts from 1 when disabled and 0 when enabled, then XORs in the controller hash.
     */
    @Override
    public int hashCode() {
        int i = !isEnabled() ? 1 : 0;
        KeyDomainParameters navController = this.controller;
        return navController != null ? i ^ navController.hashCode() : i;
    }

    public KeyDomainParameters getController() {
        return this.controller;
    }
}
