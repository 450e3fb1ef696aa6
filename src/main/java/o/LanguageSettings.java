package o;

/** The user's language settings: the language chosen, the app's language and whether it changed. */
public interface LanguageSettings {
    /** Stores the language the user chose. */
    void ah$a(String language);

    /** The app's language. */
    String ah$b();

    /** The language the user chose. */
    String HaptikWebView();

    /** Whether the language was changed. */
    boolean a();
}
