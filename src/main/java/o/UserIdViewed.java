/*
 * Immutable holder of one non-null string; two instances are equal and hash alike exactly when
 * their strings are equal, and toString wraps the value in a fixed label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdViewed
{
  private final String value;
  
  public UserIdViewed(String value)
  {
    // The null check up front protects hashCode, which calls a method on value without checking
    // it.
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
    if (!(other instanceof UserIdViewed)) {
      return false;
    }
    other = (UserIdViewed)other;
    if (!Intrinsics.areEqual(this.value, ((UserIdViewed)other).value)) {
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
    localStringBuilder.append("_Useridviewed_String(value=");
    localStringBuilder.append(this.value);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
