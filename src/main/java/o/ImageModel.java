/*
 * Holds one drawable resource id, set once in the constructor.
 */
package o;

/** An image given by its drawable resource (LottiePagerBinding's image). */
public class ImageModel {
  private final int imageRes;

  public ImageModel(int imageRes) {
    this.imageRes = imageRes;
  }

  public int getImageRes() {
    return imageRes;
  }
}
