/*
 * Checks where the app sends the user at launch and for two kinds of link. firstScreen builds the
 * home activity afresh on each call and reads back the flow state it wrote into its own launch
 * intent, so each call reflects the stored preferences as they are at that moment. The first test
 * stores an access token and then an onboarding flag between calls. The link tests resolve urls
 * through DeeplinkSupport, and the partner link is also pushed through DeepLinkManager.
 */
package common;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import o.DeeplinkSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S2: the launcher's first screen follows the stored session. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {

    private static FlowStates firstScreen() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), ReactHomeActivity.class);
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class, launch).setup().get();
        FlowState first = (FlowState) home.getIntent().getSerializableExtra("Flow_State");
        // The route extra must equal the flow state's string, so both extras are checked to agree
        // before the state is returned.
        assertEquals(first.getFlowState().getString(), home.getIntent().getStringExtra("route"));
        return first.getFlowState();
    }

    @Test
    public void firstScreenFollowsTheStoredSession() {
        AppPreferences prefs = com.app.dream11.model.DataHolderFactory.getInstance().getProvider().getDevice().getDatabase();
        // With no stored token, the first screen is login selection.
        assertEquals(FlowStates.LOGIN_SELECTION, firstScreen());

        prefs.putString("access_token", "token-1");
        // A stored token alone leads to home.
        assertEquals(FlowStates.HOME, firstScreen());

        prefs.putBoolean("shouldShowOnboarding", true);
        // With the token still stored, the onboarding flag takes priority over home.
        assertEquals(FlowStates.ON_BOARDING_MATCH_CENTER, firstScreen());
    }

    /** Rule: a link to a web page of the app's domains opens the web view, also with a query flag that has no value. */
    @Test
    public void webPageLinkWithAFlagOpensTheWebView() {
        // The trailing fullscreen parameter has no equals sign and no value, which is the case
        // this rule covers.
        String link = "https://www.dream11.com/extlink?url=https://www.fantasyhub.example/rules&fullscreen";
        assertEquals(FlowStates.WEBVIEW, DeeplinkSupport.instance().resolve(link).getFlowState());
    }

    /** Rule: a link to the partner's offers opens the discount sheet (logged in) or the partner login loader (logged out). */
    @Test
    public void partnerOffersLinkOpensItsScreens() {
        String link = "https://www.dream11.com/alneren/offers?offerId=5";
        assertEquals(FlowStates.DISCOUNT_BOTTOMSHEET, DeeplinkSupport.instance().resolve(link).getFlowState());

        DeepLinkManager manager = new DeepLinkManager(com.app.dream11.model.DataHolderFactory.getInstance().getProvider(),
                new RepositoryProvider());
        // Resolved on its own, the link gives the discount sheet. Passed through the manager with
        // false, it must give the login loader instead.
        manager.processDeepLink(link, false);
        assertEquals(FlowStates.FC_LOGIN_LOADER, manager.getNextNavigation(false).get().getFlowState());
    }
}
