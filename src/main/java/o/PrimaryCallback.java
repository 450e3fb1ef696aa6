package o;

/**
 * The first of the two callback types CombinedCallback joins; it declares no members.
 */
public interface PrimaryCallback {
}
