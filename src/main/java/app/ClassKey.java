/*
 * Abstract key over a Class that is equal only to itself, even when another key holds the same
 * class.
 */
package app;

abstract class ClassKey {
    final Class clazz;

    ClassKey(final Class clazz) {
        this.clazz = clazz;
    }

    // Keys compare by identity only.
    @Override
    public final boolean equals(final Object x) {
        return this == x;
    }

    @Override
    public final int hashCode() {
        // Object's identity hash, which matches the identity-based equals.
        return super.hashCode();
    }
}
