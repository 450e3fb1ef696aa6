package o;

/**
 * The loader LoaderProvider makes; it adds nothing to Loader.
 */
public final class DefaultLoader implements Loader {
}
