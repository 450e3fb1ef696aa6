package o;

/** Binding variable ids of the passes sheet's layout (dialog_fc_passes_bottom_sheet). */
public class BR {
    public static final int _all = 0;
    public static final int intentParser = 1;
    public static final int model = 58;
    public static final int viewModel = 113;
}
