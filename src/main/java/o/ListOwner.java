package o;

/** Owns a list mapping A items to B items (RotationDegrees owns one of T to T). */
public interface ListOwner<A, B> {
}
