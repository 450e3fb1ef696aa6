/*
 * Names the string keys of a sign-in result bundle, one enum constant per key.
 */
package unnamed;

/**
 * Keys of a sign-in result bundle (o.AuthResponse reads them).
 */
public final class AuthConstants {
    /**
     * The class only holds the nested enum and is never instantiated.
     */
    private AuthConstants() {
    }

    public enum AuthParam {
        TOKEN("token"),
        AUTHORIZATION_CODE("authorization_code"),
        CLIENT_ID("client_id"),
        REDIRECT_URI("redirect_uri");

        /**
         * The bundle key in lower snake case; for example, AUTHORIZATION_CODE.key is
         * authorization_code.
         */
        public final String key;

        AuthParam(String key) {
            this.key = key;
        }
    }
}
