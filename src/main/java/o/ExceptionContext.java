/*
 * Pairs a Throwable with a coroutine context and forwards every CoroutineContext operation to the
 * wrapped context.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext
{
    /**
     * Only this field exposes the exception; none of the context operations read it.
     */
    public final Throwable exception;
    private final CoroutineContext context;
    
    public ExceptionContext(final Throwable exception, final CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }
    
    @Override
    public <R> R fold(final R r, final Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(r, operation);
    }
    
    @Override
    public <E extends Element> E get(final Key<E> key) {
        return this.context.get(key);
    }
    
    @Override
    public CoroutineContext minusKey(final Key<?> key) {
        return this.context.minusKey(key);
    }
    
    @Override
    public CoroutineContext plus(final CoroutineContext resume) {
        // Results of plus and minusKey come from the wrapped context, so the returned context no
        // longer carries the exception.
        return this.context.plus(resume);
    }
}
