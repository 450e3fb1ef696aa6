/*
 * Always reports ACCESS as its type and adds no state to Token.
 */
package app;

import unnamed.Token;

/**
 * The access token of a session (TokenFactory makes it for Token.Type.ACCESS).
 */
public final class AccessToken extends Token {
    @Override
    public Type getType() {
        return Type.ACCESS;
    }
}
