/*
 * Puts the fields of a charge into a fresh HashMap, read from an AuthModel: the merchant and
 * account keys, the customer id, the order number, the amount and the version source.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.alralin.commons.AuthModel;

import java.util.HashMap;

public abstract interface PaymentPayloadBuilder {

    public static final class PayloadBuilder {
        /**
         * authmodel and its customer are dereferenced directly, so neither may be null.
         */
        public static HashMap<String, Object> buildPayload(PaymentPayloadBuilder builder, AuthModel authmodel) {
            HashMap map = new HashMap();
            HashMap payload = map;
            payload.put("merchantKey", authmodel.getMerchantKey());
            payload.put("accountKey", authmodel.getAccountKey());
            payload.put("userID", authmodel.getCustomer().getId());
            String orderNumber = authmodel.getOrderNumber();
            // A missing order number becomes an empty string, so the merchantOrderId key is always
            // present.
            payload.put("merchantOrderId", orderNumber == null ? "" : orderNumber);
            payload.put("amount", authmodel.getAmount());
            String versionSource = (Intrinsics.areEqual("mainapp", "mainapp") ? "website" : "googlePlayStore");
            payload.put("appVersionSource", versionSource);
            return map;
        }
    }

}
