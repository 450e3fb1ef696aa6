package o;

/** A scrollable element over values of type T (releaseVerticalGlow.Element.ScrollableElement). */
public interface smoothScrollBy<T> extends onSecondaryPointerUp<T> {
}
