/*
 * Nested generic interfaces layer a value-holding element and a scrollable element over one base
 * type, both keyed by value type P.
 */
package o;

public interface releaseVerticalGlow extends onSecondaryPointerUp<Object> {

    public interface Element<P> extends onSecondaryPointerUp<Element.ValueElement<P>> {

        public interface ValueElement<P> extends Element<P>, onSecondaryPointerUp.ValueHolder<Element.ValueElement<P>> {
            /**
             * Returns the element's held value of type P.
             */
            P getValue();
        }

        public interface ScrollableElement<P> extends Element<P>, smoothScrollBy<Element.ValueElement<P>> {
        }
    }
}
