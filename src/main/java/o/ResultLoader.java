/*
 * One method: load returns a LoadedResult<T> for a key, a setBlendMode value and an and<T,
 * byte[]>.
 */
package o;

public interface ResultLoader {
    <T> LoadedResult<T> load(String key, setBlendMode config, and<T, byte[]> converter);
}
