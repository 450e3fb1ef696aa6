/*
 * Stores one enabled flag, set at construction and read through isEnabled.
 */
package o;

public class ActivityNavArgsLazyKt implements handleIntent {
    boolean enabled;

    public ActivityNavArgsLazyKt(boolean z) {
        this.enabled = z;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
