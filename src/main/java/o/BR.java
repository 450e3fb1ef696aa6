/*
 * Integer keys that generated bindings use to set layout variables; _all, 0, is the data binding
 * id that refreshes every variable.
 */
package o;

/** Binding variable ids of the passes sheet's layout (dialog_fc_passes_bottom_sheet) and the payment product row. */
public class BR {
    public static final int _all = 0;
    public static final int intentParser = 1;
    public static final int model = 58;
    public static final int viewModel = 113;
    // payment product row (PaymentProductBindingImpl): item is the app's id; action, label and price
    // have none in the app's table, so they take the next free ones after app.BR.drawable
    public static final int item = com.app.dream11.BR.item;
    /**
     * action, label and price must stay distinct from each other and from item, or two variables
     * would share one binding slot.
     */
    public static final int action = 119;
    public static final int label = 120;
    public static final int price = 121;
}
