/*
 * Exposes one long default value through a single getter.
 */
package o;

public interface VerticalStyle
{
    long getDefaultValue();
}
