/*
 * Gson request body holding a list of API paths under the key "apiPaths". Equality and the hash
 * both come from that list alone, and toString prints it.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExperimentRequest {
  @SerializedName("apiPaths")
  private final List<String> apiPaths;


  /**
   * apiPaths must not be null; the list is kept as given, so equality follows later changes to it.
   */
  public ExperimentRequest(List<String> apiPaths)  {
    Intrinsics.checkNotNull(apiPaths, "apiPaths");
    this.apiPaths = apiPaths;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ExperimentRequest)) {
      return false;
    }

    ExperimentRequest request = (ExperimentRequest) other;

    if (!Intrinsics.areEqual(this.apiPaths, request.apiPaths)) {
      return false;
    }

    return true;
  }

  /**
   * Never throws here, because the constructor rejects a null list and the field is final; lists
   * with different contents usually give different hashes.
   */
  public final int hashCode() {
    return apiPaths.hashCode();
  }

  public final String toString() {
    // The printed label differs from the class name, so search logs for this label.
    return "DRSExperimentRequest(apiPaths=" + apiPaths + ")";
  }
}
