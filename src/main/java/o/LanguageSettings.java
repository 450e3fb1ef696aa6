package o;

/** The user's language settings: the language chosen, the app's language and whether it changed. */
public interface LanguageSettings {
    /** Stores the language the user chose. */
    void storeUserLanguage(String language);

    /** The app's language. */
    String readAppLanguage();

    /** The language the user chose. */
    String readUserLanguage();

    /** Whether the language was changed. */
    boolean wasLanguageChanged();
}
