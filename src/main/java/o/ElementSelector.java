/*
 * Abstract strategy over F: a test, and a conversion into actions.
 */
package o;

import kotlin.Unit;

public abstract class ElementSelector<F> {
    public abstract ElementAction<Unit>[] toArray(F f);

    public abstract boolean accept(F f);
}
