/*
 * Background WorkManager job that logs the app's own package id and the installed version name of
 * one other package to AnalyticsLogger, then always reports success. The constructor stores the
 * Context's package name and PackageManager in static fields that doWork reads. Each new worker
 * instance overwrites those fields, and doWork relies on construction having run first.
 */
package com.amazon.apay.hardened.worker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import shared.AnalyticsLogger;

public class StorePackageVersionWorker extends Worker
{
    public static String appId;
    public static PackageManager packageManager;

    public StorePackageVersionWorker(
            @NonNull final Context context,
            @NonNull final WorkerParameters workerParams)
    {
        super(context, workerParams);

        appId = context.getPackageName();
        packageManager = context.getPackageManager();
    }

    @NonNull
    @Override
    public Result doWork()
    {
        AnalyticsLogger.log("appId", appId);

        // Stays null when the shopping app is not installed
        String amazonShoppingIndiaAppVersion;
        try
        {
            amazonShoppingIndiaAppVersion = packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            amazonShoppingIndiaAppVersion = null;
        }

        // Logged even when null, so the absence of the package is recorded as well.
        AnalyticsLogger.log("amazonShoppingIndiaAppVersion", amazonShoppingIndiaAppVersion);

        return Result.success();
    }
}
