package app;

/**
 * An observer of an ObservableList of T that ObservableListCleaner holds weakly.
 */
interface ListObserver<T> {
}
