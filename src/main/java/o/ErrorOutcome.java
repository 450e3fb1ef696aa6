/*
 * Mutable pair of an ErrorActionEnum and a message, both null until set; this ErrorMessage is the
 * imported model type, not the one in this package.
 */
package o;

import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.model.ErrorMessage;

/** A failed step's outcome for its screen: what to do about the error and the message to show. */
public class ErrorOutcome {
    private ErrorActionEnum errorAction;
    private ErrorMessage errorMessage;

    public ErrorActionEnum getErrorAction() {
        return errorAction;
    }

    public void setErrorAction(ErrorActionEnum errorAction) {
        this.errorAction = errorAction;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }
}
