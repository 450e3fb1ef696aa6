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

import com.app.dream11.R;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.FeatureUpdate;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import common.FeatureUpdateBus;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowScreensTest {

    @Test
    public void cropImageFlowReturnsTheCroppedImageAsItsResult() throws Exception {
        Bitmap square = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.GREEN);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity crop = StartedFlow.open("CROP_IMAGE", "{\"image_path\":\"" + image.getAbsolutePath() + "\"}");
        CropImageView view = crop.findViewById(R.id.cropImageView);
        for (int i = 0; i < 1000 && view.getCropRect() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.setCropRect(new android.graphics.Rect(0, 0, 40, 20));
        crop.findViewById(R.id.done).performClick();
        for (int i = 0; i < 1000 && !crop.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File result = (File) shadowOf(crop).getResultIntent().getSerializableExtra("image_path");
        Bitmap cropped = BitmapFactory.decodeFile(result.getAbsolutePath());
        assertEquals(40, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void fcLoginLoaderClosesWhenLoginCompletes() throws Exception {
        Activity loader = StartedFlow.open("FC_LOGIN_LOADER", null);
        new FeatureUpdateBus().postFeatureUpdate(new FeatureUpdate(EventType.TEAM_SWITCH_SUCCESSFUL));
        assertFalse(loader.isFinishing());

        new FeatureUpdateBus().postFeatureUpdate(new FeatureUpdate(EventType.FC_LOGIN_COMPLETED));
        assertTrue(loader.isFinishing());
        assertTrue(ServiceFactory.getInstance().device.get().getDatabase().getPrefs().getBoolean("clearDeeplink", false));
    }
}
