package o;

/**
 * Carries a throwable alongside a context; every context operation is forwarded unchanged, so the
 * exception is reachable only through the public field.
 */
public final class ExceptionContext implements TaskContext
{
    public final Throwable exception;
    private final TaskContext context;
    
    public ExceptionContext(final Throwable exception, final TaskContext context) {
        this.exception = exception;
        this.context = context;
    }
    
    @Override
    public <R> R fold(final R r, final FoldOperation<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(r, operation);
    }
    
    @Override
    public <E extends Element> E get(final Key<E> key) {
        return this.context.get(key);
    }
    
    @Override
    public TaskContext minusKey(final Key<?> key) {
        return this.context.minusKey(key);
    }
    
    @Override
    public TaskContext plus(final TaskContext resume) {
        return this.context.plus(resume);
    }
}
