/*
 * Checks the picker flows JS can start by name: image, camera and video. Each test opens the
 * flow's screen through StartedFlow, reads the intent that screen started for a result, and
 * answers it with ShadowActivity.receiveResult as the chooser, camera or crop screen would. It
 * then reads the last event of the expected name from JSCallLog. Image and camera results pass
 * through the crop screen before the event is sent, while a picked video goes straight to JS; the
 * success, cancel and permission cases checked all finish the picker.
 */
package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.Manifest;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NativePickersTest {

    /**
     * JSCallLog keeps calls across tests, so it is cleared first; otherwise lastEvent could find
     * an event left over from an earlier test.
     */
    @Before
    public void clearJsLog() {
        JSCallLog.clear();
    }

    /** The screen JS's startFlow(name) opens through the bridge. */
    private static Activity open(FlowStates state) throws Exception {
        // The enum constant's name is the flow name, and these flows take no arguments.
        return StartedFlow.open(state.name(), null);
    }

    /**
     * Only the length matters: the file holds that many zero bytes, and the fileSize in the event
     * follows from that length.
     */
    private static File file(String name, int bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** The last event of this name sent to JS (the app sends others too, e.g. screen states). */
    private static ReadableMap lastEvent(String name) {
        // Searches from the newest call backwards so the most recent matching event wins; the
        // event's data is the call's second argument.
        for (int i = JSCallLog.calls().size() - 1; i >= 0; i--) {
            JSCallLog.Call call = JSCallLog.calls().get(i);
            if (!call.args.isEmpty() && name.equals(call.args.get(0))) {
                return (ReadableMap) call.args.get(1);
            }
        }
        throw new AssertionError("no " + name + " in " + JSCallLog.calls());
    }

    @Test
    public void imagePickerSendsThePickedAndCroppedImageToJs() throws Exception {
        Activity picker = open(FlowStates.NATIVE_IMAGE_PICKER);
        ShadowActivity shadow = shadowOf(picker);
        // The image picker first asks through a chooser intent.
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        // 2_500_000 bytes appear as fileSize "2.5" in the event; in the video test, 1_000_000
        // bytes appear as "1.0".
        File picked = file("team.jpg", 2_500_000);
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked image is not reported yet: the picker first starts the crop screen, passing
        // the picked Uri as a string under image_path.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(NativeCropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(picked).toString(), crop.getStringExtra("image_path"));

        // What gets reported is the crop result: filePath is the absolute path of the File the
        // crop screen returned.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image_path", picked));
        ReadableMap event = lastEvent("NATIVE_PICKER_EVENT");
        assertEquals("NATIVE_PICKER_EVENT_SUCCESS", event.getString("event"));
        assertEquals(picked.getAbsolutePath(), event.getString("filePath"));
        assertEquals("image/jpeg", event.getString("mime"));
        assertEquals("2.5", event.getString("fileSize"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void cancelledImagePickIsReportedAsCancel() throws Exception {
        Activity picker = open(FlowStates.NATIVE_IMAGE_PICKER);
        ShadowActivity shadow = shadowOf(picker);
        // A cancelled chooser returns no data, and the picker reports CANCEL and closes.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("NATIVE_PICKER_EVENT_CANCEL", lastEvent("NATIVE_PICKER_EVENT").getString("event"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void cameraPickerSendsTheCapturedAndCroppedPhotoToJs() throws Exception {
        // CAMERA is granted before opening because, without it, the flow reports the missing
        // permission at once, as cameraWithoutPermissionReportsIt shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity picker = open(FlowStates.NATIVE_CAMERA_PICKER);
        ShadowActivity shadow = shadowOf(picker);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent names an output Uri under the file provider authority checked next;
        // the photo's file name is that Uri's last path segment.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.app.dream11Pro.provider", output.getAuthority());

        // the camera app writes the photo where it was asked to
        File photo = new File(picker.getExternalCacheDir(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera's result carries no data intent. The picker uses the output path it chose and
        // hands that path to the crop screen as image_path.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(photo.getAbsolutePath(), crop.getStringExtra("image_path"));

        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image_path", photo));
        ReadableMap event = lastEvent("NATIVE_CAMERA_EVENT");
        assertEquals("NATIVE_CAMERA_EVENT_SUCCESS", event.getString("event"));
        assertEquals("image/jpeg", event.getString("mime"));
    }

    @Test
    public void cameraWithoutPermissionReportsIt() throws Exception {
        // Without the CAMERA permission, the picker reports it straight after opening and
        // finishes.
        Activity picker = open(FlowStates.NATIVE_CAMERA_PICKER);
        assertEquals("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION", lastEvent("NATIVE_CAMERA_EVENT").getString("event"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void videoPickerSendsThePickedVideoToJs() throws Exception {
        Activity picker = open(FlowStates.NATIVE_VIDEO_PICKER);
        ShadowActivity shadow = shadowOf(picker);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        // The chooser wraps the inner content request as EXTRA_INTENT, and that request's type
        // limits picks to video.
        Intent getContent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", getContent.getType());

        File video = file("highlights.mp4", 1_000_000);
        // Videos skip the crop screen: the chooser's result alone produces the success event,
        // carrying the file's name, the video/mp4 mime and the size.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ReadableMap event = lastEvent("NATIVE_PICKER_EVENT");
        assertEquals("NATIVE_PICKER_EVENT_SUCCESS", event.getString("event"));
        assertEquals("highlights.mp4", event.getString("fileName"));
        assertEquals("video/mp4", event.getString("mime"));
        assertEquals("1.0", event.getString("fileSize"));
    }
}
