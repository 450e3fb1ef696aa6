package o;

/** A storage that StorageHolder hands out (ConfigFactory creates them per feature). */
public interface Storage<T> {
}
