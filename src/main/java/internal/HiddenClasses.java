/*
 * load always throws IllegalStateException whatever its arguments, so every caller gets that
 * exception.
 */
package internal;

/**
 * Looks up a class whose name the device module holds only hidden (its protected cipher). No
 * decoder for the hidden names is written here: every lookup fails as with a wrong key.
 */
final class HiddenClasses {
    private HiddenClasses() {
    }

    static Object load(int index, int salt, char key) {
        throw new IllegalStateException("hidden class name cannot be decoded");
    }
}
