/*
 * Because validate() takes no argument, each subclass judges from its own state; the message is
 * fixed at construction.
 */
package common;

/**
 * A rule a form value must meet (GreaterThanRule is one): validate() says whether it holds, and
 * getErrorMessage() is what to show when it does not.
 */
public abstract class ValidationRule<T> {
    private final String errorMessage;

    protected ValidationRule(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public abstract boolean validate();
}
