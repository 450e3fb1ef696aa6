package o;

/**
 * The appearance a BaselineHeight callback is made with; no member is read.
 */
public interface Appearance {
}
