/*
 * Holds a cart snapshot made of its items, the current total, an optional earlier total and a
 * currency, with equality and hashing over all four. Items and currency must be non-null, while
 * oldTotalPrice may be null.
 */
package app;

import common.CartItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class STRCart {
    private final List<CartItem> items;
    private final float totalPrice;
    private final Float oldTotalPrice;
    private final String currency;

    public STRCart(List<CartItem> items, float totalPrice, Float oldTotalPrice, String currency) {
        Intrinsics.checkNotNull(items, "items");
        Intrinsics.checkNotNull(currency, "currency");
        this.items = items;
        this.totalPrice = totalPrice;
        this.oldTotalPrice = oldTotalPrice;
        this.currency = currency;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<CartItem> getItems() {
        return this.items;
    }

    public final Float getOldTotalPrice() {
        return this.oldTotalPrice;
    }

    public final float getTotalPrice() {
        return this.totalPrice;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof STRCart)) {
            return false;
        }
        STRCart other = (STRCart) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        // Boxing makes the comparison use Float.equals, which compares bit patterns: NaN equals
        // NaN, while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(Float.valueOf(this.totalPrice), Float.valueOf(other.totalPrice))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldTotalPrice, other.oldTotalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches the Float.equals used in equals, so equal carts hash equally; for
        // example, a total of 1.0f contributes 1065353216 before the next multiply.
        int hashCode = ((this.items.hashCode() * 31) + Float.floatToIntBits(this.totalPrice)) * 31;
        Float f = this.oldTotalPrice;
        // A null oldTotalPrice adds 0.
        return ((hashCode + (f == null ? 0 : f.hashCode())) * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        return "STRCart(items=" + this.items + ", totalPrice=" + this.totalPrice + ", oldTotalPrice=" + this.oldTotalPrice + ", currency=" + this.currency + ')';
    }
}
