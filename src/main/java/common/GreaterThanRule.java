/*
 * Validation rule that passes only when the stored value is strictly greater than the threshold,
 * and it calls ValidationEvents.notifyFailure on every failure.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class GreaterThanRule extends ValidationRule<Integer> {
    private String message;
    private int threshold;
    private int value;

    public GreaterThanRule(int value, int threshold, String errorMsg) {
        super(errorMsg);
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.value = value;
        this.threshold = threshold;
        this.message = errorMsg;
    }

    @Override
    public boolean validate() {
        int current = this.value;
        boolean failed = false;
        // Integer.MIN_VALUE fails at once, whatever the threshold.
        if (current == Integer.MIN_VALUE) {
            ValidationEvents.notifyFailure();
            return false;
        }
        current = this.threshold;
        // Equality fails too. Example: value 5 with threshold 5 fails, and value 6 with threshold
        // 5 passes.
        if (current >= this.value) {
            failed = true;
        }
        if (failed) {
            ValidationEvents.notifyFailure();
        }
        return !failed;
    }
}
