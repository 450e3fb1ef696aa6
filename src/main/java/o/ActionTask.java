/*
 * Pairs a Runnable with a public, reassignable action and a subclass-defined isDone check.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A task that runs its action (RepeatAction runs it a number of times) and tells whether it is done. */
public abstract class ActionTask implements Runnable {
    public Function0<Unit> action;

    public abstract boolean isDone();
}
