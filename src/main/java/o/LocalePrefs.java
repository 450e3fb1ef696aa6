/*
 * Declares getters and a setter for language values held as plain string keys.
 */
package o;

/** Where the user's language is kept: the language chosen, and the default one. */
public interface LocalePrefs {
    String getLanguage();

    String getDefaultLanguage();

    void setLanguage(String langKey);

    /** Whether a language has been chosen. */
    boolean hasLanguage();
}
