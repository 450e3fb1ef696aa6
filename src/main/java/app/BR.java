/*
 * text reuses the app module's id, so binding code that compares ids sees the same value for text
 * in both BR classes.
 */
package app;

/**
 * Binding variable ids of app's image-and-text layout (ImageTextBindingImpl): text is the app's
 * text variable; drawable has no id in the app's table, so it takes the next free one.
 */
public class BR {
    public static final int _all = 0;
    public static final int text = com.app.dream11.BR.text;
    public static final int drawable = 118;
}
