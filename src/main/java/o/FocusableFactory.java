package o;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>
 * A factory for creating {@link Focusable} instances.
 * </p>
 */
public final class FocusableFactory implements Factory
{
    private final Provider<AnimationBounds> boundsProvider;
    private final Provider<ContentInvalid> invalidProvider;

    /**
     * Both providers are kept unresolved; nothing is fetched until create() runs.
     */
    public FocusableFactory(final Provider<AnimationBounds> boundsProvider, final Provider<ContentInvalid> invalidProvider)
    {
        this.boundsProvider = boundsProvider;
        this.invalidProvider = invalidProvider;
    }

    /**
     * Untyped entry point of Factory, so each call builds a new Focusable.
     */
    @Override
    public Object get()
    {
        return create();
    }

    /**
     * Creates a factory for creating {@link Focusable} instances.
     *
     * @param boundsProvider a provider of AnimationBounds.
     * @param invalidProvider a provider of {@link ContentInvalid} instances.
     *
     * @return a factory that creates {@link Focusable} instances.
     */
    public static FocusableFactory of(final Provider<AnimationBounds> boundsProvider, final Provider<ContentInvalid> invalidProvider)
    {
        return new FocusableFactory(boundsProvider, invalidProvider);
    }

    /**
     * Builds a Focusable directly from resolved dependencies, bypassing the providers.
     */
    public static Focusable createFocusable(final AnimationBounds bounds, final ContentInvalid invalid)
    {
        return new Focusable(bounds, invalid);
    }

    /**
     * Creates a {@link Focusable} instance by getting the injected dependencies.
     *
     * @return a {@link Focusable} instance.
     */
    public Focusable create()
    {
        // Each call asks both providers again, so instances are shared only if the providers share
        // them.
        return createFocusable(boundsProvider.get(), invalidProvider.get());
    }
}
