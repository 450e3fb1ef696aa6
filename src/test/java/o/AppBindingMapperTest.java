/*
 * Two checks share one test: a launch path from a JS call on the React host to a started
 * PDFViewerActivity, then plain layout inflation through DataBindingUtil, which picks the binding
 * class for each layout id. The first depends on order: ReactHomeActivity is set up before
 * JsSide.call, and the intent the call starts is read back from the shadow application and handed
 * to buildActivity. The inflation checks use only the application context and share nothing with
 * the first part.
 */
package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.app.dream11.R;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.pdfviewer.PDFViewerActivity;
import com.app.dream11.pdfviewer.ZoomView;
import com.app.dream11.react.JsSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The app's data-binding mapper (reached through the root mapper) under the manifest's DreamApplication:
 * the PDF viewer that JS's startFlow("VIEW PDF") opens gets its fragment's binding, and the chat rows
 * inflate to their bindings (with their included layouts).
 */
@RunWith(RobolectricTestRunner.class)
public class AppBindingMapperTest {

    /**
     * Inflates with no parent and attachToRoot false, so each binding's root stands alone; it uses
     * the application's inflater, so no activity is involved.
     */
    private static ViewDataBinding inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    @Test
    public void screensAndChatRowsGetTheirBindings() throws Exception {
        // This cast holds only because this class keeps the manifest's application; other tests
        // here swap in android.app.Application through Config.
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow",
                Arrays.asList("VIEW PDF", JsSide.parse("{\"url\":\"http://localhost:9/rules.pdf\",\"title\":\"Rules\"}")));
        Intent started = shadowOf(app).getNextStartedActivity();
        // Building the viewer from the recorded intent, rather than a new one, gives it whatever
        // extras the JS flow put there.
        PDFViewerActivity pdf = Robolectric.buildActivity(PDFViewerActivity.class, started).setup().get();
        // Only the first fragment is checked, so the viewer has to be the first one the activity
        // adds.
        Fragment viewer = pdf.getSupportFragmentManager().getFragments().get(0);
        assertTrue(viewer.getView().findViewById(R.id.pdfView) instanceof ZoomView);

        assertTrue(inflate(R.layout.layout_chat_window_error_state) instanceof LayoutChatWindowErrorStateBinding);
        assertTrue(inflate(R.layout.adapter_chat_list_item) instanceof ChatListItemBinding);
        assertTrue(inflate(R.layout.adapter_chat_message_other) instanceof AdapterChatMessageOtherBinding);
        assertTrue(inflate(R.layout.layout_group_join) instanceof GroupJoinBindingImpl);
        ViewDataBinding gifRow = inflate(R.layout.adapter_chat_message_other_gif_media_message);
        assertTrue(gifRow instanceof ChatMessageItemBinding);
        // getBinding on the root returning the very same object shows the inflate tagged this
        // binding onto its root view.
        assertTrue(DataBindingUtil.getBinding(gifRow.getRoot()) == gifRow);
    }
}
