/*
 * Value wrapper over a non-null String. The constructor throws on null, and equals and hashCode
 * compare and hash the wrapped value, so two instances holding "x" are equal.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class FlowString {
   private final String value;

   public FlowString(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlowString)) {
         return false;
      } else {
         FlowString that = (FlowString)other;
         return Intrinsics.areEqual(this.value, that.value);
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      // For the value "x" this prints _Flow_String(value=x).
      return "_Flow_String(value=" + this.value + ')';
   }
}
