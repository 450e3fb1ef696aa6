/*
 * Navigation arguments holding one string value, along with the clearCache flag passed to
 * BaseNavArgs.
 */
package o;

public class StringNavArgs extends BaseNavArgs {
    private final String value;

    public StringNavArgs(boolean clearCache, String value) {
        super(clearCache);
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
