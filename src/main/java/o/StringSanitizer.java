package o;

public class StringSanitizer {

  /**
   * Keeps only visible ASCII characters; spaces and all other characters are removed.
   */
  public static String stripNonPrintable(String src) {
    // Sized to the input, since the output is never longer than the source.
    StringBuilder result = new StringBuilder(src.length());
    boolean modified = false;
    for (int j = 0, size = src.length(); j < size; j++) {
      char c = src.charAt(j);

      // Space (32) and DEL (127) are excluded, so only codes 33 through 126 survive.
      if ((c > 32 && c < 127)) {
        result.append(c);
      } else {
        modified = true;
      }
    }
    // Returns the same instance when nothing was dropped, avoiding a copy.
    return modified ? result.toString() : src;
  }

  /**
   * Like stripNonPrintable, but keeps space and tab too.
   */
  public static String stripControlCharacters(String src) {
    StringBuilder result = new StringBuilder(src.length());
    boolean modified = false;

    for (int j = 0, size = src.length(); j < size; j++) {
      char c = src.charAt(j);

      // ASCII text, numbers, symbols, space and tab
      if ((c > 31 && c < 127) || c == 9) {
        result.append(c);
      } else {
        modified = true;
      }
    }

    // Unchanged input is returned as the same instance.
    return modified ? result.toString() : src;
  }
}
