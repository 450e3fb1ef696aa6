package app;

/**
 * The key alias an AliasKeyManager picked for a key type (made by its createMatch).
 */
public class KeyMatch {
}
