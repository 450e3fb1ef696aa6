/*
 * Validates an input-feedback template. The wrapped validator must pass first, and then the
 * inherited key check runs over the two keys returned by loadKeys.
 */
package app;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InputFeedbackTemplateValidator extends TemplateValidator
{
    private Validator validator;
    
    public InputFeedbackTemplateValidator(final Validator validator) {
        super(validator.getKeyMap());
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.validator = validator;
    }
    
    @Override
    public final boolean validate() {
        // Short-circuit: validateKeys runs only when the wrapped validator is valid.
        return this.validator.isValid() && super.validateKeys();
    }
    
    @Override
    public final List<KeyChecker<? extends Object>> loadKeys() {
        final KeyChecker[] array = { null, null };
        // Each key must be present in the map; a missing key fails checkNotNull and throws instead
        // of returning a shorter list.
        final Object value = this.getKeys().get("PT_INPUT_FEEDBACK");
        Intrinsics.checkNotNull(value);
        array[0] = (KeyChecker)value;
        final Object value2 = this.getKeys().get("PT_ACTIONS");
        Intrinsics.checkNotNull(value2);
        array[1] = (KeyChecker)value2;
        return CollectionsKt.listOf(array);
    }
}
