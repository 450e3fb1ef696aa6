/*
 * Turns a PriceInfo's amounts into rupee text. getPrice and hasListPrice absorb missing parts,
 * while format and formatListPrice expect an amount to be present.
 */
package app;

import java.text.DecimalFormat;

/**
 * The texts of a pass plan's prices (PassPlan.bind): an amount in rupees, whole rupees without decimals
 * (49.0 gives "₹49", 49.5 gives "₹49.50").
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** The amount the plan costs (0 when its price is missing). */
    public static double getPrice(PriceInfo priceInfo) {
        PriceInfo.Price price = priceInfo.getPrice();
        return price != null && price.getAmount() != null ? price.getAmount() : 0.0;
    }

    public static String format(double amount) {
        // rint equals the amount only for whole numbers, so 1250.0 gives "₹1,250" and 1250.5 gives
        // "₹1,250.50". Separators follow the default locale.
        return "\u20b9" + new DecimalFormat(amount == Math.rint(amount) ? "#,##0" : "#,##0.00").format(amount);
    }

    /** Whether the plan has a list price to show beside its price. */
    public static boolean hasListPrice(PriceInfo priceInfo) {
        PriceInfo.ListPrice listPrice = priceInfo.getListPrice();
        return listPrice != null && listPrice.getPrice() != null && listPrice.getPrice().getAmount() != null;
    }

    public static String formatListPrice(Double amount) {
        // The Double is unboxed, so a null amount throws NullPointerException; check hasListPrice
        // first.
        return format(amount);
    }
}
