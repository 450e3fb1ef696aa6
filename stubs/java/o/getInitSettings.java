/* Stand-in for the Haptik chatbot SDK's start settings (the SDK is not served): the values the app sets before
 * starting the SDK, kept as given. */
package o;

public final class getInitSettings {
    private boolean noHeader;
    private boolean firstFlag;
    private boolean secondFlag;
    private String choice;
    private String cssUrl;

    /** Whether the chat screen is shown without its header. */
    public void Instrument(boolean noHeader) {
        this.noHeader = noHeader;
    }

    public void $values(boolean flag) {
        this.firstFlag = flag;
    }

    /** The code of the choice taken from addStateSet. */
    public void valueOf(String choice) {
        this.choice = choice;
    }

    public void valueOf(boolean flag) {
        this.secondFlag = flag;
    }

    /** The address of the style sheet the chat screen loads. */
    public void values(String cssUrl) {
        this.cssUrl = cssUrl;
    }
}
