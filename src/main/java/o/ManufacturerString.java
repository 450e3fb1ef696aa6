/*
 * Wraps one non-null string, rejected at construction by Kotlin's parameter check, and compares,
 * hashes and prints by that value alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerString {
  private final String value;

  public ManufacturerString(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ManufacturerString)) {
      return false;
    }
    ManufacturerString that = (ManufacturerString) obj;
    if (!Intrinsics.areEqual(value, that.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    // For example a value of abc prints as _Soc_Manufacturer_String_(value=abc).
    return "_Soc_Manufacturer_String_(value=" + value + ')';
  }
}
