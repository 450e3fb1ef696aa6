package o;

/**
 * Rx hook that takes any emitted value (o.ResponseConsumer, o.setNestedScrollAccepted).
 */
public interface getFilters extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
