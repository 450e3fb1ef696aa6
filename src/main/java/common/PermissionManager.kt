/*
 * Wraps one synchronous check in Rx types: the camera check as an Observable and the storage-write
 * check as a Single.
 */
package common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.app.dream11.core.service.PermissionEnum
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Device permission checks for the native screens: SUCCESS when the app holds the permission, DENIED
 * otherwise or with no screen in front (the system permission dialog is not shown here).
 */
class PermissionManager(private val currentScreen: () -> Context?) {

    /**
     * fromCallable defers the check until subscription, so each subscription reads the current
     * screen and permission state again.
     */
    fun requestCameraPermission(): Observable<PermissionEnum> =
        Observable.fromCallable { check(Manifest.permission.CAMERA) }

    fun requestStorageWritePermission(): Single<PermissionEnum> =
        Single.fromCallable { check(Manifest.permission.WRITE_EXTERNAL_STORAGE) }

    private fun check(permission: String): PermissionEnum {
        // The screen is fetched through the lambda on every check, so no context is kept between
        // checks.
        val context = currentScreen() ?: return PermissionEnum.DENIED
        return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionEnum.SUCCESS
        } else {
            PermissionEnum.DENIED
        }
    }
}
