/*
 * Subclasses read the options through the protected final field, which is set once in the
 * constructor.
 */
package o;

/** Sets up a channel with the given options (ValueChannelInitializer also carries a value). */
public abstract class ChannelInitializer {
    protected final ChannelOptions options;

    protected ChannelInitializer(ChannelOptions options) {
        this.options = options;
    }
}
