/*
 * Gson fills the private data field by reflection from the JSON key; the class offers only a
 * getter.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public final class BoundsResponse {
  @SerializedName("data")
  @Expose
  private List<Bounds> data;

  /**
   * Holds the JSON "data" list; it is null if the key was absent.
   */
  public final List<Bounds> getData() {
    return data;
  }
}
