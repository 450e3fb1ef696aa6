/*
 * Maps a token type to a new RefreshToken or AccessToken; any other type throws
 * IllegalArgumentException naming that type.
 */
package app;

import unnamed.Token;

public final class TokenFactory {

    public static Token create(Token.Type type) {
        switch (type) {
            case REFRESH:
                return new RefreshToken();
            case ACCESS:
                return new AccessToken();
            default:
                throw new IllegalArgumentException("Unknown token type for factory " + type);
        }
    }

}
