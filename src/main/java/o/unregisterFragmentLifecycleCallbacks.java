package o;

/** String checks HaptikHelper makes on the chatbot's launch message. */
public final class unregisterFragmentLifecycleCallbacks {
    private unregisterFragmentLifecycleCallbacks() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean $values(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether both strings are equal (both null counts as equal), ignoring case when asked. */
    public static boolean valueOf(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
