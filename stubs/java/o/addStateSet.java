/* Stand-in for a Haptik chatbot SDK setting value (the SDK is not served): the default choice the app picks, and
 * its code handed to getInitSettings. */
package o;

public final class addStateSet {
    public static final addStateSet valueOf = new addStateSet("default");

    private final String code;

    private addStateSet(String code) {
        this.code = code;
    }

    public addStateSet values() {
        return this;
    }

    public String Instrument() {
        return code;
    }
}
