/*
 * Maps each language key to its Android key, with UNKNOWN as the fallback, and each constant's
 * isEnabled flag is state shared by the whole process.
 */
package com.app.dream11.localeManager

/**
 * The app's languages: langKey is what JS and the backend use, the Android key what Locale uses.
 * A language can be switched off remotely (isEnabled).
 */
enum class D11Locale(val langKey: String, private val androidLangKey: String) {
  ENGLISH("en", "en"),
  HINDI("hi", "hi"),
  MARATHI("mr", "mr"),
  KANNADA("kn", "kn"),
  BENGALI("bn", "bn"),
  TAMIL("ta", "ta"),
  TELUGU("te", "te"),
  UNKNOWN("", "en");

  var isEnabled: Boolean = true

  /** Switched off remotely (the app's disabled languages). */
  fun disableLocale() {
    isEnabled = false
  }

  fun getAndroidLangKey(): String = androidLangKey

  companion object {
    /**
     * Matches ignoring case and skips UNKNOWN, so "HI" gives HINDI while null, "" and "fr" give
     * UNKNOWN. isEnabled is not consulted, so a disabled language is still returned.
     */
    @JvmStatic
    fun fromLangKey(langKey: String?): D11Locale =
      values().firstOrNull { it != UNKNOWN && it.langKey.equals(langKey, ignoreCase = true) } ?: UNKNOWN
  }
}
