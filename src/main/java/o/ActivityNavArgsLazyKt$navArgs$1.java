package o;

public class ActivityNavArgsLazyKt$navArgs$1 extends ActivityNavArgsLazyKt {
    private findNavController controller;

    protected ActivityNavArgsLazyKt$navArgs$1(boolean z, findNavController navController) {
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
        findNavController navController = this.controller;
        findNavController controller = controlledFlag.getController();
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
        findNavController navController = this.controller;
        return navController != null ? i ^ navController.hashCode() : i;
    }

    public findNavController getController() {
        return this.controller;
    }
}
