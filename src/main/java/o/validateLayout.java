package o;

/** A value of the string store fill (its valueOf()). */
public interface validateLayout {
}
