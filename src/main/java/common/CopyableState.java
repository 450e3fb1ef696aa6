/*
 * Redeclares clone as a public method so copies can be made through this interface.
 */
package common;

/**
 * A state object that can be copied (StateValueHolder.clone gives an equal, separate holder).
 */
public interface CopyableState extends Cloneable {
    Object clone();
}
