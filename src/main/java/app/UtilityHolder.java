/*
 * Package-private class with an empty public constructor and no state.
 */
package app;

class UtilityHolder {
    public UtilityHolder() {
    }
}
