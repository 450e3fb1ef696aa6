/*
 * Drives the native crop screen, opened by StartedFlow under NATIVE_CROP_IMAGE with a generated
 * two-colour picture, and the NATIVE_IMAGE_CROPPER flow, which starts that screen and forwards its
 * answer to JS. cropWith runs the common path: open, wait for the crop view to load, set the
 * window, press done, wait for finish, then decode the file returned under image_path. Pixel
 * colours in the result show which part of the image was kept. The failed-load case shows that
 * pressing done without a loaded image ends in a cancel.
 */
package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.app.dream11.R;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.react.bridge.ReadableMap;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeCropTest {

    /** A 200x100 image, red on the left half and blue on the right. */
    private static File twoColourImage() throws Exception {
        // Columns 0 to 99 are red and columns 100 to 199 blue, so a pixel's colour in a crop shows
        // which half it came from.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
            }
        }
        // The fixed name means every call overwrites the same cache file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Loading and saving finish off the main thread and post back, so this sleeps and drains the
     * main looper between checks. After 1000 rounds of 10 ms it stops, and the assertion fails
     * rather than the test hanging.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap cropWith(Rect window) throws Exception {
        Activity activity = StartedFlow.open("NATIVE_CROP_IMAGE",
                "{\"image_path\":\"" + twoColourImage().getAbsolutePath() + "\"}");
        CropImageView cropView = activity.findViewById(R.id.cropImageView);
        // The window is set only once the crop view has its own rectangle, that is, after the
        // image has loaded.
        await(() -> cropView.getCropRect() != null);
        cropView.setCropRect(window);
        activity.findViewById(R.id.done).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File out = (File) shadowOf(activity).getResultIntent().getSerializableExtra("image_path");
        return BitmapFactory.decodeFile(out.getAbsolutePath());
    }

    @Test
    public void cropScreenReturnsTheCroppedPartOfTheImage() throws Exception {
        // The window covers exactly the right half, giving a 100x100 result with a blue centre.
        Bitmap cropped = cropWith(new Rect(100, 0, 200, 100));
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(50, 50));
    }

    @Test
    public void cropWindowIsKeptInsideTheImage() throws Exception {
        // Worked example: the window from -50 to 60 across and 40 to 400 down is cut to the
        // image's 0 to 60 and 40 to 100. That makes it 60 wide and 60 tall, and its top-left pixel
        // lies in the red half.
        Bitmap cropped = cropWith(new Rect(-50, 40, 60, 400));
        assertEquals(60, cropped.getWidth());
        assertEquals(60, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(10, 10));
    }

    /** Done on a picked file that does not load as an image returns no image (a cancel), not a path to a missing file. */
    @Test
    public void doneOnAnImageThatFailedToLoadReturnsNoImage() throws Exception {
        File notAnImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("not an image".getBytes());
        }
        // There is no wait for a crop rectangle here, because the text file never loads; done is
        // pressed straight away.
        Activity activity = StartedFlow.open("NATIVE_CROP_IMAGE", "{\"image_path\":\"" + notAnImage.getAbsolutePath() + "\"}");
        activity.findViewById(R.id.done).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void cropFlowSendsTheCroppedImageToJs() throws Exception {
        // JSCallLog is shared and keeps earlier calls, so it is cleared before this flow runs.
        JSCallLog.clear();
        Activity activity = StartedFlow.open("NATIVE_IMAGE_CROPPER",
                "{\"imagePath\":\"" + twoColourImage().getAbsolutePath() + "\"}");
        // The cropper flow first starts the crop screen for a result; the test answers in that
        // screen's place instead of running it.
        Intent cropIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NativeCropImageActivity.class.getName(), cropIntent.getComponent().getClassName());

        File cropped = twoColourImage();
        // Replies as the crop screen would, with a File under image_path, which makes the cropper
        // send its event and finish.
        shadowOf(activity).receiveResult(cropIntent, Activity.RESULT_OK, new Intent().putExtra("image_path", cropped));

        // Keeps the last NATIVE_CROP_EVENT call, since other events are sent too; if none matches,
        // the error lists all recorded calls.
        JSCallLog.Call call = JSCallLog.calls().stream().filter(c -> !c.args.isEmpty() && "NATIVE_CROP_EVENT".equals(c.args.get(0)))
                .reduce((first, last) -> last).orElseThrow(() -> new AssertionError(JSCallLog.calls()));
        ReadableMap payload = (ReadableMap) call.args.get(1);
        assertEquals("NATIVE_CROP_EVENT_SUCCESS", payload.getString("event"));
        assertEquals("image/jpeg", payload.getString("mime"));
        assertTrue(activity.isFinishing());
    }
}
