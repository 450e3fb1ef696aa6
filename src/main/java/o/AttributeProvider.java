/*
 * Exposes a single accessor that returns KeyAttributes for its implementer.
 */
package o;

public abstract interface AttributeProvider
{
  public abstract KeyAttributes getAttributes();
}
