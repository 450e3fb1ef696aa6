/*
 * Channel initializer that also carries a fixed value, returned unchanged by get, next to the
 * options passed to its superclass.
 */
package o;

public class ValueChannelInitializer<C> extends ChannelInitializer implements java.util.function.Supplier<C> {

    private final C value;

    public ValueChannelInitializer(final ChannelOptions options, final C value) {
        super(options);

        this.value = value;
    }

    @Override
    public C get() {
        return value;
    }
}
