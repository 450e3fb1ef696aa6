/*
 * Static-only class that keeps shared state for AuthenticatedEncryption's decoding, namely one
 * shared Object and two int fields; the private constructor ensures no instance is ever made.
 */
package o;

/**
 * State of AuthenticatedEncryption's hidden-string decoder. The real key schedule is not in the tree
 * and no working decoder is written here: Instrument gives back only the four-char header slot, so
 * every hidden string decodes to "" and the cipher lookup that uses it fails (as with a wrong key).
 */
final class getInterpolatedFraction {
    static final Object valueOf = new Object();
    static int InstrumentAction;
    static int Instrument;

    private getInterpolatedFraction() {
    }

    static char[] Instrument(long key, char[] hidden, int length) {
        return new char[4];
    }
}
