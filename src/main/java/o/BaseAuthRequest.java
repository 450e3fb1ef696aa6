/*
 * Holds a challenge string and its parameter map, both set once in the constructor. The map is
 * stored as passed, so later changes by its owner show through getParams.
 */
package o;

import java.util.Map;

/**
 * An authorization request: the challenge to answer and its parameters (SignedRequest adds the key).
 */
public class BaseAuthRequest {
    private final String challenge;
    private final Map<String, String> params;

    public BaseAuthRequest(String challenge, Map<String, String> params) {
        this.challenge = challenge;
        this.params = params;
    }

    public String getChallenge() {
        return challenge;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
