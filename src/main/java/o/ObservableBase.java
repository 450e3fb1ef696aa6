package o;

/** Base of an observable source of T (RotationDegrees extends it). */
public abstract class ObservableBase<T> {
}
