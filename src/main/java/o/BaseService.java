package o;

/**
 * Marker for payment services (base of WalletOrderService); it adds no members.
 */
public interface BaseService {
}
