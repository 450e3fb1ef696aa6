/*
 * Service contract for submitting an order of a given WalletOrderType, with the outcome handed to
 * a ResponseListener of PaymentResult.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.WalletOrderType;

public abstract interface WalletOrderService extends BaseService
{
  public abstract void submitOrder(WalletOrderType orderType, ResponseListener<PaymentResult> listener);
}
