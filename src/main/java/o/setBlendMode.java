package o;

/** The configuration ResultLoader.load reads a value with. */
public interface setBlendMode {
}
