package o;

/**
 * The two flag bytes of a record MAC header (high byte first in getValue). A small spec leaves them
 * out of the header.
 */
public interface CcmFlags {
    boolean isSmall();

    int getValue();
}
