package o;

import java.io.IOException;

/**
 * Pairs writing to an Output with reading a Result from an Input; both directions pass IOException
 * to the caller.
 */
public interface Codec {
    /** Where a codec writes (nothing in the app shows more of it). */
    interface Output {
    }

    /** Where a codec reads from. */
    interface Input {
    }

    /** What a codec reads. */
    interface Result {
    }

    void encode(Output output) throws IOException;

    Result decode(Input input) throws IOException;
}
