package o;

/**
 * A loader a LoaderFactory makes.
 */
public interface Loader {
}
