/*
 * Supplies the common parameter map for payment analytics events; the default body in DefaultImpls
 * reads only the AuthModel.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;

/**
 * Payment analytics events start from the request's own fields (merchant, account, order, amount,
 * customer) so every event can be tied to its payment.
 */
public interface EventParamsProvider {
    HashMap<String, Object> baseParams(AuthModel authModel);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Builds a new five-key map on each call, so a caller can add its own keys without
         * affecting any other caller.
         */
        public static HashMap<String, Object> baseParams(EventParamsProvider provider, AuthModel authModel) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("merchantKey", authModel.getMerchantKey());
            params.put("accountKey", authModel.getAccountKey());
            params.put("orderNumber", authModel.getOrderNumber());
            params.put("amount", authModel.getAmount());
            // The id is read through getCustomer(), so a customer must be set on the model.
            params.put("customerId", authModel.getCustomer().getId());
            return params;
        }
    }
}
