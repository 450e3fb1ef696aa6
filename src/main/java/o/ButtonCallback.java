/*
 * Callback interface receiving a list of background tints, or an AppCompatButton.
 */
package o;

import androidx.appcompat.widget.AppCompatButton;
import java.util.List;

public interface ButtonCallback {
    @Deprecated
    void onBackgroundTints(List<BackgroundTint> list);

    void getError(AppCompatButton appCompatButton);
}
