package o;

/**
 * A token read from a string by a TokenParser.
 */
public class Token {
}
