/*
 * Immutable holder of one non-null string, with equality and hashing based on the value, so keys
 * holding equal strings can stand in for each other in maps and sets; toString shows the value
 * inside a fixed label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UnmigratedKey
{
  private final String value;
  
  public UnmigratedKey(String value)
  {
    // Rejecting null here keeps hashCode, which calls a method on value, from failing later.
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
  }
  
  public final String getValue()
  {
    return this.value;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnmigratedKey)) {
      return false;
    }
    other = (UnmigratedKey)other;
    if (!Intrinsics.areEqual(this.value, ((UnmigratedKey)other).value)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return this.value.hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("_Un_Migrated_Keys_String__(value=");
    localStringBuilder.append(this.value);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
