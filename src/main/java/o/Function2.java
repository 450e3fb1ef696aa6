/*
 * Function type taking two arguments and returning R.
 */
package o;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
