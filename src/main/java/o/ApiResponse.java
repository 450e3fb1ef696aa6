/*
 * Immutable pair of status code and body; both fields are set once, in the constructor.
 */
package o;

/**
 * What ApiRequest.execute() got: the HTTP status code and the body read as text (null when none).
 */
public class ApiResponse {
    private final int code;
    private final String body;

    public ApiResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
