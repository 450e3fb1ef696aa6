/*
 * Writes booleans and strings, each call returning a ValueWriter so calls can be chained.
 */
package app;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(boolean data) throws IOException;
    ValueWriter writeString(String value) throws IOException;
}
