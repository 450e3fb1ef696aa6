/*
 * Case conversion and case-insensitive comparison limited to the letters A–Z and a–z; every other
 * char, non-ASCII letters included, passes through unchanged and matches only itself. The string
 * converters copy nothing until they find a char that needs changing.
 */
package o;

public final class AsciiCase
{
  public static final String toLowerAscii(String paramString)
  {
    int i = paramString.length();
    for (int j = 0; j < i; j++)
    {
      // Chars before the first uppercase letter need no change, so the copy is edited from index j
      // on; if no uppercase letter exists, the same String instance is returned.
      if (!isUpperAscii(paramString.charAt(j)))
        continue;
      char[] arrayOfChar = paramString.toCharArray();
      for (int k = j; k < i; k++)
      {
        char c = arrayOfChar[k];
        if (!isUpperAscii(c))
          continue;
        // Flipping bit 0x20 switches case: 'A' (0x41) becomes 'a' (0x61).
        arrayOfChar[k] = ((char)(c ^ 0x20));
      }
      return String.valueOf(arrayOfChar);
    }
    return paramString;
  }

  public static final String toUpperAscii(String paramString)
  {
    int i = paramString.length();
    for (int j = 0; j < i; j++)
    {
      // Same scan as toLowerAscii, but it stops at the first lowercase letter and returns the
      // input itself if there is none.
      if (!isLowerAscii(paramString.charAt(j)))
        continue;
      char[] arrayOfChar = paramString.toCharArray();
      for (int k = j; k < i; k++)
      {
        char c = arrayOfChar[k];
        if (!isLowerAscii(c))
          continue;
        arrayOfChar[k] = ((char)(c ^ 0x20));
      }
      return String.valueOf(arrayOfChar);
    }
    return paramString;
  }

  public static final char toUpperAscii(char paramChar)
  {
    if (isLowerAscii(paramChar))
      paramChar = (char)(paramChar ^ 0x20);
    return paramChar;
  }

  public static final boolean equalsIgnoreCaseAscii(CharSequence paramCharSequence1, CharSequence paramCharSequence2)
  {
    int i = paramCharSequence1.length();
    if (paramCharSequence1 == paramCharSequence2)
      return true;
    if (i != paramCharSequence2.length())
      return false;
    for (int j = 0; j < i; j++)
    {
      char c1 = paramCharSequence1.charAt(j);
      char c2 = paramCharSequence2.charAt(j);
      if (c1 == c2)
        continue;
      int k = letterIndex(c1);
      // Differing chars still match when the first is a letter and both give the same index, e.g.
      // 'Q' and 'q' both give 16; a non-letter gives 26 or more and ends the comparison.
      if ((k >= 26) || (k != letterIndex(c2)))
        return false;
    }
    return true;
  }

  public static final boolean isLowerAscii(char paramChar)
  {
    return (paramChar >= 'a') && (paramChar <= 'z');
  }

  // Letters map to 0..25; any other char maps to 26 or more.
  private static final int letterIndex(char paramChar)
  {
    return (char)((paramChar | 0x20) - 97);
  }

  public static final boolean isUpperAscii(char paramChar)
  {
    return (paramChar >= 'A') && (paramChar <= 'Z');
  }
}
