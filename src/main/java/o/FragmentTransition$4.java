package o;

/**
 * A fragment transition record (RemovedTransition wraps a removed one and prints it).
 */
class FragmentTransition$4 {
}
