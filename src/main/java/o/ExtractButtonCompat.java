/*
 * Declares three boolean checks, each taking an EmojiInputFilter$InitCallbackImpl argument and
 * each answered entirely by the implementing class.
 */
package o;

public interface ExtractButtonCompat {

    boolean hasInputFilter(EmojiInputFilter$InitCallbackImpl metadata);

    boolean isSupported(EmojiInputFilter$InitCallbackImpl metadata);

    boolean canAttach(EmojiInputFilter$InitCallbackImpl info);

}
