/*
 * Any subclass that does not override isVirtual counts as not virtual.
 */
package app;

/**
 * A hint about a background; plain hints are not virtual (VirtualBackgroundHint says it is).
 */
public class BaseHint {
    public boolean isVirtual() {
        return false;
    }
}
