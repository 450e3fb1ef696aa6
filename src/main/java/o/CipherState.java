/*
 * All fields are static and mutable, so a decoder must hold LOCK for its whole run, or two decodes
 * running at once would overwrite each other's cursor and coordinates.
 */
package o;

/**
 * Shared scratch state of the string decoders (UriUtils.decodeString): a lock and the cursor and
 * table coordinates of the current character pair. Holds no key and no table.
 */
public final class CipherState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int length;
    public static char firstChar;
    public static char secondChar;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private CipherState() {
    }
}
