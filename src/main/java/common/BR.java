/*
 * Fixed integer ids that binding code passes to setVariable to choose the layout variable it sets.
 */
package common;

/** Binding variable ids of the payment listing's layouts (view_payment_listing). */
public class BR {
    public static final int _all = 0;
    public static final int selectedProduct = 1;
    public static final int viewModel = 2;
}
