/*
 * An immutable record of one failed call: all four values are set in the constructor and only read
 * afterwards. The payload is untyped, so a reader must check its type before casting, since it
 * need not be an ErrorMessage.
 */
package core;

/**
 * An API error as a screen receives it: the endpoint and HTTP code, what to do about it and its
 * payload (an ErrorMessage when the server sent one).
 */
public class ApiErrorResult {
    private final String apiEndPoint;
    private final int httpCode;
    private final ErrorAction action;
    private final Object payload;

    public ApiErrorResult(String apiEndPoint, int httpCode, ErrorAction action, Object payload) {
        this.apiEndPoint = apiEndPoint;
        this.httpCode = httpCode;
        this.action = action;
        this.payload = payload;
    }

    public String getApiEndPoint() {
        return apiEndPoint;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public ErrorAction getAction() {
        return action;
    }

    public Object getPayload() {
        return payload;
    }
}
