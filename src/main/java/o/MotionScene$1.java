package o;

/** A value of the string store fill (its Instrument()). */
public interface MotionScene$1 {
}
