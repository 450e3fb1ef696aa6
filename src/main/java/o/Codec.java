package o;

import java.io.IOException;

/**
 * Pairs writing to an Output with reading a Result from an Input; both directions pass IOException
 * to the caller.
 */
public interface Codec {
    void encode(Output output) throws IOException;

    Result decode(Input input) throws IOException;
}
