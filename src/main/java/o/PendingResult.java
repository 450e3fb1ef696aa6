/*
 * Combines Future with Command for the same result type R.
 */
package o;

import java.util.concurrent.Future;

public interface PendingResult<R> extends Future<R>, Command<R> {
}
