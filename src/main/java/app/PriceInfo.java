/*
 * Nothing here checks for null at any level, so a wrapper or the boxed number inside it can be
 * absent. Readers such as PriceFormatter test each step before unboxing.
 */
package app;

/**
 * A pass plan's price (PassPlan.bind): what it costs, its list price before any discount, and the discount in
 * percent. Any part but the price may be missing (null).
 */
public final class PriceInfo {
    private final Price price;
    private final ListPrice listPrice;
    private final Discount discount;

    public PriceInfo(Price price, ListPrice listPrice, Discount discount) {
        this.price = price;
        this.listPrice = listPrice;
        this.discount = discount;
    }

    public Price getPrice() {
        return price;
    }

    public ListPrice getListPrice() {
        return listPrice;
    }

    public Discount getDiscount() {
        return discount;
    }

    public static final class Price {
        private final Double amount;

        public Price(Double amount) {
            this.amount = amount;
        }

        public Double getAmount() {
            return amount;
        }
    }

    /**
     * Wraps a Price rather than a bare amount, so reading a list price takes two null checks: one
     * on the Price and one on its amount.
     */
    public static final class ListPrice {
        private final Price price;

        public ListPrice(Price price) {
            this.price = price;
        }

        public Price getPrice() {
            return price;
        }
    }

    /**
     * The percentage is stored as given; nothing here limits it to 0 through 100.
     */
    public static final class Discount {
        private final Double percentage;

        public Discount(Double percentage) {
            this.percentage = percentage;
        }

        public Double getPercentage() {
            return percentage;
        }
    }
}
