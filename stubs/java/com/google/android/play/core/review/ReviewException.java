/* Stand-in for the in-app review library's ReviewException (Play review 2.x; the served Play Core
 * 1.9.0 has the review API but not this class, and review 2.x clashes with it): the failure of a
 * review request, with its error code. */
package com.google.android.play.core.review;

public class ReviewException extends RuntimeException {
    public ReviewException(int errorCode) {
        // No getErrorCode here; the library's ReviewException returns the code from it.
        super("Review error " + errorCode);
    }
}
