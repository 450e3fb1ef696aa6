/*
 * Differs from its Token base only in getType, which always answers Type.REFRESH.
 */
package app;

import unnamed.Token;

/**
 * The refresh token of a session (TokenFactory makes it for Token.Type.REFRESH).
 */
public final class RefreshToken extends Token {
    @Override
    public Type getType() {
        return Type.REFRESH;
    }
}
