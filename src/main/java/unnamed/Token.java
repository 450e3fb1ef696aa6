/*
 * Base class of auth tokens: each subclass fixes its Type, and every token carries a string value
 * that can be changed.
 */
package unnamed;

/**
 * An auth token of one type (access or refresh, made by app.TokenFactory); it holds its value once set.
 */
public abstract class Token {
    public enum Type {
        ACCESS,
        REFRESH
    }

    /**
     * Null until setValue is called; a later call replaces it, since nothing here prevents a
     * second set.
     */
    private String value;

    public abstract Type getType();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
