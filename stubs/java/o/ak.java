/* Stand-in for the Haptik chatbot SDK's signup data (the SDK is not served): the user's details handed to the
 * chat, kept as given. */
package o;

import org.json.JSONObject;

public final class ak {
    private String mobileNumber;
    private String authId;
    private String userName;
    private String signupType;
    private JSONObject customData;

    public void values(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void valueOf(String authId) {
        this.authId = authId;
    }

    public void InstrumentAction(String userName) {
        this.userName = userName;
    }

    public void $values(String signupType) {
        this.signupType = signupType;
    }

    public void values(JSONObject customData) {
        this.customData = customData;
    }
}
