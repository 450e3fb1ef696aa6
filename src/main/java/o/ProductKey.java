/*
 * Immutable wrapper around a non-null product id string, compared, hashed and printed by that
 * string alone. The constructor rejects null through Kotlin's checkNotNull, and equals treats two
 * instances holding equal strings as equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ProductKey
{
  private final String productId;
  
  public ProductKey(String productId)
  {
    Intrinsics.checkNotNull(productId, "value");
    this.productId = productId;
  }

  public final String getProductId()
  {
    return this.productId;
  }
  
  @Override
  public String toString()
  {
    return "_Product_String(value=" + this.productId + ")";
  }
  
  @Override
  public int hashCode()
  {
    return this.productId.hashCode();
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // The same instance returns true at once. Otherwise any non-ProductKey object, including null,
    // fails the instanceof test.
    if (this != paramObject)
    {
      if (!(paramObject instanceof ProductKey))
        return false;
      ProductKey productId = (ProductKey)paramObject;
      if (!Intrinsics.areEqual(this.productId, productId.productId))
        return false;
    }
    return true;
  }
}
