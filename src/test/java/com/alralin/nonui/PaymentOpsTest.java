package com.alralin.nonui;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alralin.PaymentTestSupport;
import com.alralin.commons.Response;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.paylater.PayLaterAvailbilityDetails;
import com.alralin.commons.paylater.PayLaterEnum;
import com.alralin.commons.wallets.SendOtpResult;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQlStandInServer;

import java.util.ArrayList;
import java.util.List;

/** P2/P6/P7 through the SDK facade against the stand-in backend: save a card, link a wallet by OTP, pay-later eligibility. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOpsTest {
    private GraphQlStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.startSdk(RuntimeEnvironment.getApplication());
    }

    private static Object completed(List<Response<?>> events) {
        Response<?> last = events.get(events.size() - 1);
        return last instanceof Response.Complete ? ((Response.Complete<?>) last).getData() : last;
    }

    @Test
    public void savingACardSendsTheConsentAndGivesTheToken() throws Exception {
        List<Response<?>> events = new ArrayList<>();
        AlraLin.getCard().save(REQUEST, "sum", new CardDetails("4111111111111111", "123", 12, 2030, "A User", "Mine"),
                ConsentType.EXPLICIT, events::add);
        await(() -> events.size() > 1);
        assertEquals(Response.Loading.INSTANCE, events.get(0));
        assertEquals("tok_new_card", completed(events));
        String sent = server.lastRequestBody();
        assertTrue(sent, sent.contains("\"consentType\":\"EXPLICIT\"") && sent.contains("\"checksum\":\"sum\""));
    }

    @Test
    public void walletLinkSendsThenVerifiesTheOtp() throws Exception {
        List<Response<?>> sent = new ArrayList<>();
        AlraLin.getWallet().sendOtp("9000000002", REQUEST, "sum", Wallet.PAYTM, sent::add);
        await(() -> sent.size() > 1);
        SendOtpResult otp = (SendOtpResult) completed(sent);
        assertEquals("vt_standin_1", otp.getValidateToken());

        List<Response<?>> verified = new ArrayList<>();
        AlraLin.getWallet().verifyOtp(REQUEST, "sum", Wallet.PAYTM, "123456", otp.getValidateToken(), verified::add);
        await(() -> verified.size() > 1);
        WalletDetails wallet = (WalletDetails) completed(verified);
        assertTrue(wallet.isLinked());
        assertEquals(250.5, wallet.getBalance(), 0.0);
    }

    @Test
    public void payLaterEligibilityIsAskedForTheRequestAmount() throws Exception {
        List<Response<?>> events = new ArrayList<>();
        AlraLin.getPayLater().getEligibility(REQUEST, "sum", events::add, PayLaterEnum.LAZY_PAY);
        await(() -> events.size() > 1);
        PayLaterAvailbilityDetails details = (PayLaterAvailbilityDetails) completed(events);
        assertTrue(details.isEligible());
        assertFalse(details.isLinked());
        assertTrue(server.lastRequestBody().contains("\"bnplName\":\"LAZYPAY\""));
    }
}
