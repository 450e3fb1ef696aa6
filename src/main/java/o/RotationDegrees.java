package o;

/**
 * Observable base that can present itself as a LatLong, wrapping itself unless it already is one.
 */
public abstract class RotationDegrees<T>
  extends ObservableBase<T>
  implements ListOwner<T, T>, Selectable<T>
{
  public final RotationDegrees<T> asLatLong()
  {
    if ((this instanceof LatLong)) {
      return this;
    }
    return new LatLong<>(this);
  }
}
