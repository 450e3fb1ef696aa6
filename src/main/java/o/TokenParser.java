/*
 * Turns a string into a Token, reporting failure through IOException.
 */
package o;

import java.io.IOException;

public interface TokenParser {
    Token parse(String str) throws IOException;
}
