/*
 * Click listener that holds a ScreenStackHeaderConfig and, on each click, passes it to the static
 * ScreenStackHeaderConfig.$values; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.swmansion.rnscreens.ScreenStackHeaderConfig;

public final class HeaderConfigClickListener implements View.OnClickListener {
    public final ScreenStackHeaderConfig config;

    public HeaderConfigClickListener(ScreenStackHeaderConfig screenStackHeaderConfig) {
        this.config = screenStackHeaderConfig;
    }

    @Override
    public final void onClick(View view) {
        ScreenStackHeaderConfig.$values(this.config);
    }
}
