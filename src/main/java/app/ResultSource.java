package app;

/**
 * Base type of the app's result sources (Base64Supplier extends it); it declares no members of its
 * own.
 */
public interface ResultSource {
}
