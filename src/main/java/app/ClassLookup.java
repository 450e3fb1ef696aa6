/*
 * A static holder with a private constructor; find puts its id in the ClassNotFoundException
 * message and never returns a value.
 */
package app;

/**
 * Looks up a class whose name the code holds only hidden (AssetJsonReader opens its asset through
 * such a class). No decoder for the hidden names is written here: every lookup fails as a lookup
 * with a wrong key would, with ClassNotFoundException.
 */
final class ClassLookup {
    private ClassLookup() {
    }

    static Object find(int id, char key, int salt) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden class name " + id + " cannot be decoded");
    }
}
