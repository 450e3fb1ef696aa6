/*
 * Immutable wrapper around a non-null key string. Construction rejects null, and equality and
 * hashing follow the string, so two StorageKeys built from equal strings are interchangeable in
 * maps and sets.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StorageKey
{
  private final String key;
  
  public StorageKey(String key)
  {
    Intrinsics.checkNotNull(key, "value");
    this.key = key;
  }

  public final String getKey()
  {
    return this.key;
  }
  
  @Override
  public String toString()
  {
    return "_Total_Storage_Keys_String__(value=" + this.key + ")";
  }
  
  @Override
  public int hashCode()
  {
    return this.key.hashCode();
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof StorageKey))
        return false;
      StorageKey tmpStorageKey = (StorageKey)paramObject;
      if (!Intrinsics.areEqual(this.key, tmpStorageKey.key))
        return false;
    }
    return true;
  }
}
