/*
 * Opens two flow screens through StartedFlow.open, by name with JSON arguments, and checks what
 * each hands back. The crop flow loads an image file written to the cache directory, waits for the
 * crop view to get a crop rectangle, sets a new one, presses done and decodes the returned file.
 * The login loader is checked through its React root view and the FeatureUpdateBus: a JS call
 * removes the logo loader, and only the login-completed update closes the screen.
 */
package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.dream11.R;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactRootView;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import common.FeatureUpdateBus;

/**
 * Native graphics mode gives real pixel encoding, decoding and cropping, which the size checks on
 * the cropped bitmap rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowScreensTest {

    @Test
    public void cropImageFlowReturnsTheCroppedImageAsItsResult() throws Exception {
        // An 80x80 square saved as PNG gives the crop screen a real image to load from image_path.
        Bitmap square = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.GREEN);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity crop = StartedFlow.open("CROP_IMAGE", "{\"image_path\":\"" + image.getAbsolutePath() + "\"}");
        CropImageView view = crop.findViewById(R.id.cropImageView);
        // The image loads asynchronously, so the loop sleeps and drains the main looper until a
        // crop rectangle exists, giving up after 1000 rounds of 10 ms.
        for (int i = 0; i < 1000 && view.getCropRect() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A 40x20 window at the top-left lies inside the 80x80 image, so the result decodes to
        // exactly 40 by 20.
        view.setCropRect(new android.graphics.Rect(0, 0, 40, 20));
        crop.findViewById(R.id.done).performClick();
        // Saving also completes asynchronously; the activity finishing marks that the result has
        // been set.
        for (int i = 0; i < 1000 && !crop.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The result extra holds a File, read back as a Serializable rather than as a path string.
        File result = (File) shadowOf(crop).getResultIntent().getSerializableExtra("image_path");
        Bitmap cropped = BitmapFactory.decodeFile(result.getAbsolutePath());
        assertEquals(40, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void fcLoginLoaderShowsItsReactScreenAndClosesWhenLoginCompletes() throws Exception {
        Activity loader = StartedFlow.open("FC_LOGIN_LOADER", "{\"route\":\"PreLogin\"}");
        // Idling runs the posted work that builds the React screen, before its views are looked
        // up.
        ShadowLooper.idleMainLooper();
        // its React screen (JS's props as launch options; its host resumed the React instance) is under the logo loader
        ViewGroup screen = (ViewGroup) ((ViewGroup) loader.findViewById(R.id.fc_login_container)).getChildAt(0);
        ReactRootView root = (ReactRootView) screen.getChildAt(0);
        assertEquals("PreLogin", root.getAppProperties().getString("route"));
        assertEquals(loader, root.getReactInstanceManager().getCurrentReactContext().getCurrentActivity());
        // Two children: the React root view and the logo loader shown over it.
        assertEquals(2, screen.getChildCount());
        // JS's screen is drawn: the loader goes
        JsSide.call(root.getReactInstanceManager(), "Dream11ReactBridge", "dismissProgressLoader", Arrays.asList());
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.getChildCount());

        // An unrelated feature update leaves the screen open. Only FC_LOGIN_COMPLETED finishes it,
        // and it also sets clearDeeplink in the device preferences.
        new FeatureUpdateBus().postFeatureUpdate(new FeatureUpdate(EventType.TEAM_SWITCH_SUCCESSFUL));
        assertFalse(loader.isFinishing());

        new FeatureUpdateBus().postFeatureUpdate(new FeatureUpdate(EventType.FC_LOGIN_COMPLETED));
        assertTrue(loader.isFinishing());
        assertTrue(ServiceFactory.getInstance().device.get().getDatabase().getPrefs().getBoolean("clearDeeplink", false));
    }
}
