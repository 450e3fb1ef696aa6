package o;

/** The metadata an ExtractButtonCompat check is asked about; no caller reads a member of it. */
public final class EmojiInputFilter$InitCallbackImpl {
}
