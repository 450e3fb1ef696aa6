/*
 * Immutable carrier of a call's outcome with a package-private constructor. AppInitLoader treats a
 * null body as having no result.
 */
package o;

/** The outcome of one executed API call: its body, or the error it failed with. */
public final class ApiResult<T> {
    private final T body;
    private final Throwable error;

    ApiResult(T body, Throwable error) {
        this.body = body;
        this.error = error;
    }

    public T getBody() {
        return body;
    }

    public Throwable getError() {
        return error;
    }
}
