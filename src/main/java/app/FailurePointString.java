/*
 * Wraps a non-null String as a value type. Construction rejects null, equals and hashCode follow
 * the wrapped string, and toString prints the string inside the _Failure_Point_String_ label.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class FailurePointString {
   private final String value;

   public FailurePointString(String value) {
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
      } else if (!(other instanceof FailurePointString)) {
         return false;
      } else {
         FailurePointString that = (FailurePointString)other;
         return Intrinsics.areEqual(this.value, that.value);
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals: equal wrappers hold equal strings and so hash alike.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return "_Failure_Point_String_(value=" + this.value + ')';
   }
}
