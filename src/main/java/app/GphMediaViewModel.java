package app;

import androidx.databinding.BaseObservable;

/**
 * View model bound to GphMediaBinding's media view (the layout's viewModel variable).
 */
public class GphMediaViewModel extends BaseObservable {
}
