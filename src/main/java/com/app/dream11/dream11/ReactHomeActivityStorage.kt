/*
 * Function object returning the application's preferences, read from the application instance on
 * each call.
 */
package com.app.dream11.dream11

import common.AppPreferences as AppPrefs

object ReactHomeActivityStorage : () -> AppPrefs {
  override operator fun invoke(): AppPrefs = DreamApplication.getInstance().appPrefs
}
