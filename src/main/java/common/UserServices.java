/*
 * Holds the session service it was built with and hands back that same instance.
 */
package common;

/**
 * The user-related services.
 */
public class UserServices {
    private final SessionService sessionService;

    public UserServices(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    public SessionService getSessionService() {
        return sessionService;
    }
}
