/*
 * Extends ValueSource with a font callback holder and three state flags.
 */
package o;

public interface StatusSource extends ValueSource {
    FontCallbackHolder getFontCallbackHolder();

    boolean isActive();

    boolean isReady();

    boolean isSupported();
}
