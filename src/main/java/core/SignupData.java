/*
 * An immutable wrapper holding the one UserSession that SessionDataProvider reads.
 */
package core;

/**
 * The user's sign-up and login data.
 */
public class SignupData {
    private final UserSession session;

    public SignupData(UserSession session) {
        this.session = session;
    }

    public UserSession getSession() {
        return session;
    }
}
