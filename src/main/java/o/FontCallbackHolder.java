package o;

/**
 * Holds the font-loading callback of a StatusSource.
 */
public class FontCallbackHolder {
}
