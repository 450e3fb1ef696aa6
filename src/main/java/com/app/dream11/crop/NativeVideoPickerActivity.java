/*
 * Lets the user pick a video through the system chooser and reports the outcome to React Native as
 * a NATIVE_PICKER_EVENT. On Android R and later, onCreate opens the chooser at once. On older
 * versions it first requests storage write permission and opens the chooser only when that
 * succeeds. onActivityResult passes a picked Uri to handleVideoUri, which sends the file's
 * details. Failures, cancels and a missing permission go through onReceivedEventWithType instead.
 * Both reporting paths finish the activity after emitting.
 */
package com.app.dream11.crop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.dream11.BaseActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.File;

import common.EventPayload;
import common.FilePathUtils;
import common.ReactContextProvider;
import common.ReactEventEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class NativeVideoPickerActivity extends BaseActivity {
    /**
     * Request code passed when opening the chooser, and checked in onActivityResult to match the
     * result to that request.
     */
    private final int requestCode = 33;

    private final void handleVideoUri(String videoUri) {
        if (videoUri == null) {
            onReceivedEventWithType("NATIVE_PICKER_EVENT_ERROR");
            return;
        }
        try {
            Context baseContext = getBaseContext();
            // Any exception in this step or the ones below is reported as an error event instead
            // of a success.
            String filePath = FilePathUtils.resolveFilePath(baseContext, videoUri);
            ReactContext reactContext = ReactContextProvider.getReactContext(this);
            WritableNativeMap paramMap = new WritableNativeMap();
            paramMap.putString("event", "NATIVE_PICKER_EVENT_SUCCESS");
            paramMap.putString("filePath", filePath);
            paramMap.putString("fileName", new File(filePath).getName());
            if (FilePathUtils.getMimeType(filePath) != null) {
                paramMap.putString("mime", FilePathUtils.getMimeType(filePath));
            }
            // Size in megabytes, worked out as the byte count divided by 1,000,000; for example,
            // 2,500,000 bytes becomes "2.5".
            paramMap.putString("fileSize", String.valueOf(((float) new File(filePath).length()) / 1000000));
            ReactEventEmitter.emit(reactContext, "NATIVE_PICKER_EVENT", new EventPayload.Types.MapPayload(paramMap), false);
            finish();
        } catch (Exception e) {
            onReceivedEventWithType("NATIVE_PICKER_EVENT_ERROR");
        }
    }

    private void onPermissionResult(PermissionEnum permission) {
        if (permission == PermissionEnum.SUCCESS) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("video/*");
            startActivityForResult(Intent.createChooser(intent, "CHOOSE_VIDEO"), this.requestCode);
            return;
        }
        onReceivedEventWithType("NATIVE_PICKER_PERMISSION_MISSING");
    }

    private static Single<PermissionEnum> getStorageWritePermission() {
        return ServiceFactory.getInstance().platformService.get().getPlatformPermissionManager().requestStorageWritePermission();
    }

    @Override
    public boolean shouldSetOrientation() {
        // Returns false only on API 26 and true on every other version.
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    private final void onReceivedEventWithType(String event) {
        ReactContext reactContext = ReactContextProvider.getReactContext(this);
        WritableNativeMap response = new WritableNativeMap();
        response.putString("event", event);
        // The same message is sent whatever event type is passed, including errors and a missing
        // permission.
        response.putString("message", "User cancelled Video selection");
        ReactEventEmitter.emit(reactContext, "NATIVE_PICKER_EVENT", new EventPayload.Types.MapPayload(response), false);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("video/*");
            startActivityForResult(Intent.createChooser(intent, "CHOOSE_VIDEO"), this.requestCode);
            return;
        }
        try {
            // The permission is requested, and its result handled, on the io scheduler; the
            // subscription is kept in the activity's compositeDisposable.
            Disposable subscribe = getStorageWritePermission().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((Consumer<PermissionEnum>) permission -> onPermissionResult(permission));
            this.compositeDisposable.add(subscribe);
        } catch (Exception e) {
            onReceivedEventWithType("NATIVE_PICKER_EVENT_ERROR");
        }
    }

    @Override
    public void onActivityResult(int requestCode2, int resultCode, Intent data) {
        super.onActivityResult(requestCode2, resultCode, data);
        // Any result code other than RESULT_OK is reported as a cancel.
        if (resultCode == RESULT_OK) {
            // A successful result with no data, or with a different request code, returns without
            // emitting any event.
            if (data != null && requestCode2 == this.requestCode) {
                handleVideoUri(String.valueOf(data.getData()));
                return;
            }
            return;
        }
        onReceivedEventWithType("NATIVE_PICKER_EVENT_CANCEL");
    }
}
