package o;

/** A value a TypedArrayProvider returns next to its plain value. */
public interface TypedArrayKt {
}
