/*
 * An RxJava function that turns the chat logout flag into a non-null Boolean: only TRUE maps to
 * true, and null and false map to false.
 */
package common;

import io.reactivex.functions.Function;

/** Maps the chat logout result to the app's logout result: the logout went through when chat logged out. */
public class LogoutResultMapper implements Function<Boolean, Boolean> {
    @Override
    public Boolean apply(Boolean loggedOut) {
        return Boolean.TRUE.equals(loggedOut);
    }
}
