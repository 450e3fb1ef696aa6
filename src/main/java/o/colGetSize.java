package o;

/** A listener of the CleverTap SDK that the callback manager (RoundRectDrawableWithShadow) holds. */
public interface colGetSize {
}
