package o;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.TypePath;

/** Base visitor that forwards each call to an optional delegate. */
public abstract class DelegatingVisitor
{

    /** The API level implemented by this visitor. */
    protected final int api;

    /** The visitor to which calls are forwarded. May be {@literal null}. */
    protected DelegatingVisitor delegate;

    /** Constructs a new {@link DelegatingVisitor} without a delegate.
     *
     * @param api
     *            the API level implemented by this visitor. */
    public DelegatingVisitor(final int api) {
        this(api, null);
    }

    /** Constructs a new {@link DelegatingVisitor}.
     *
     * @param api
     *            the API level implemented by this visitor.
     * @param delegate
     *            the visitor to which calls are forwarded. May be null. */
    public DelegatingVisitor(final int api, final DelegatingVisitor delegate) {
        // only the two supported API levels are accepted
        if (api != 262144 && api != 327680) {
            // Rejecting every other value here means later checks only have to distinguish the two
            // accepted levels.
            throw new IllegalArgumentException();
        }
        // The delegate may stay null; every forwarding method checks it before use.
        this.api = api;
        this.delegate = delegate;
    }

    /** Forwards to the delegate, or returns {@literal null} when there is none. */
    public AnnotationVisitor find(final String name, final boolean visible) {
        if (delegate != null) {
            return delegate.find(name, visible);
        }
        return null;
    }

    /** Forwards to the delegate, if any. */
    public void setup(final Attribute attribute) {
        if (delegate != null) {
            delegate.setup(attribute);
        }
    }

    /** Forwards to the delegate, or returns {@literal null} when there is none. Requires the newer API level. */
    public AnnotationVisitor findTyped(final int ref,
                               final TypePath typePath, final String name, final boolean visible) {
        // On the lower accepted level this throws even when a delegate exists, because the check
        // runs first.
        if (api < 327680) {
            throw new RuntimeException();
        }
        if (delegate != null) {
            return delegate.findTyped(
                    ref,
                    typePath,
                    name,
                    visible);
        }
        return null;
    }
}
