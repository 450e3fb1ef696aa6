/*
 * A marker interface: neither it nor its nested Owner declares any method.
 */
package o;

/**
 * An item whose changes are observed; Owner is who the observer acts for (CompoundDrawablesTints and
 * CompoundDrawableTint are made with one).
 */
public interface ObservedItem {
    interface Owner {
    }
}
