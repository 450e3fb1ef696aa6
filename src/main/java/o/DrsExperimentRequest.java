/*
 * Immutable Gson request body carrying a list of API paths under the key "apiPaths"; equality and
 * hash code depend only on that list.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DrsExperimentRequest   {
  
  @SerializedName("apiPaths")
  private final List<String> apiPaths;

  public DrsExperimentRequest(List<String> apiPaths) {
    Intrinsics.checkNotNullParameter(apiPaths, "apiPaths");
    this.apiPaths = apiPaths;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DrsExperimentRequest)) return false;

    DrsExperimentRequest copy = (DrsExperimentRequest) o;

    // Intrinsics.areEqual accepts null on either side, unlike calling equals on the list directly.
    if (!Intrinsics.areEqual(
                apiPaths, copy.apiPaths)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return apiPaths.hashCode();
  }

  @Override
  public String toString() {
    return "DRSExperimentRequest(apiPaths=" + apiPaths + ")";
  }
}
