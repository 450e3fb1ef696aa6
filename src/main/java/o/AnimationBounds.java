package o;

/**
 * The bounds an AnimationController animates within (provided by injection).
 */
public interface AnimationBounds {
}
