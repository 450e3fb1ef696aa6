/*
 * Implementations report their type code through typeId(), the interface's only member.
 */
package app;

/**
 * An entry of a typed container; typeId() is its four-character type code as an int.
 */
interface TypedEntry {
    int typeId();
}
