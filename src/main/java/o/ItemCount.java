package o;

/**
 * The item count a BaselineHeight callback is made with; no member is read.
 */
public interface ItemCount {
}
