package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.AuthResponse
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import common.BackgroundSchedulers
import common.CallbackKey
import common.CallbackListener
import common.ContactConverter
import common.ContactItem
import common.ContactRepository
import common.ContactSearch
import common.LocalisationUtil
import common.LogoutUseCase
import common.MainSchedulers
import common.MapUtils
import org.json.JSONObject

class Dream11ReactBridge(reactContext: ReactApplicationContext?) :
    D11ReactNativeModule(reactContext) {

    /**
     * Returns true only when the type was handled and the promise resolved. On false the promise
     * is left unsettled, so the caller must still resolve or reject it.
     */
    private fun handleAppLanguage(
        type: String,
        value: String,
        promise: Promise
    ): Boolean {
        val localisationManager = LocalisationUtil.getManager()
        when (type) {
            "app_language" -> {
                val langName: D11Locale =
                    localisationManager.resolveAppLocale(getD11Locale(value))
                // When the resolved locale is UNKNOWN, the raw input key is echoed back unchanged.
                // For example, "xx" maps to UNKNOWN and JS receives "xx".
                promise.resolve(if (langName != D11Locale.UNKNOWN) langName.langKey else value)
                return true
            }
            "user_language" -> {
                val langName: D11Locale = localisationManager.resolveUserLocale(getD11Locale(value))
                promise.resolve(if (langName != D11Locale.UNKNOWN) langName.langKey else value)
                return true
            }
            "lang_changed" -> {
                promise.resolve((localisationManager.getLangChangeStatus()))
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Only ENGLISH, HINDI, KANNADA and MARATHI are recognised. Any other key, including an empty
     * string, maps to UNKNOWN.
     */
    private fun getD11Locale(langKey: String): D11Locale {
        return when (langKey) {
            D11Locale.ENGLISH.langKey -> D11Locale.ENGLISH
            D11Locale.HINDI.langKey -> D11Locale.HINDI
            D11Locale.KANNADA.langKey -> D11Locale.KANNADA
            D11Locale.MARATHI.langKey -> D11Locale.MARATHI
            else -> D11Locale.UNKNOWN
        }
    }

    @ReactMethod
    fun setGlobalProperties(userProperties: ReadableMap) {
        val userId = d11Storage.getUserId()
        val userName = d11Storage.getUserName()
        loginFeature.setUserProperties(
            userId,
            userName,
            MapUtils.toHashMap(userProperties)
        )
    }

    private fun generateGames(promise: Promise) {
        val gamesMap = ServiceFactory.instance.gameConfigService.getGamesConfig()
        val allGames = gamesMap.gamesList
        val selectedGame = gamesMap.currentSports

        val gamesList = mutableListOf<JSONObject>()
        allGames.forEach {
            val gameJson = JSONObject()
            gameJson.put("id",it.wlsId)
            gameJson.put("slug",it.wLSSlug)
            gameJson.put("wlsSlug", it.wLSSlug)
            gameJson.put("imgUrl", "")
            gameJson.put("gameName", it.gameName)
            gameJson.put("displayName", it.displayName)
            gameJson.put("iconUrl", it.iconImage)
            gameJson.put("selectedIconUrl", it.iconImage)
            // Only games whose wLSSlug equals the current sport's slug are marked selected. If
            // slugs repeat, more than one entry can be true.
            gameJson.put("isSelected", it.wLSSlug.equals(selectedGame.wLSSlug))
            gamesList.add(gameJson)
        }
        // Resolves with a JSON array string such as "[{...},{...}]", built by List.toString over
        // JSONObject.toString. An empty games list gives "[]".
        promise.resolve(gamesList.toString())
    }

    private fun fetchGameName(): String {
        return ServiceFactory.instance.gameConfigService
            .getGamesConfig().currentSports.gameName
    }

    @ReactMethod
    fun saveAuthResponse(
        authResponse: String,
        promise: Promise
    ): Promise {
        try {
            appFeature.checkPromotionalVisibility()
            // The stored auth response is written before loginFeature is notified. Any exception,
            // such as malformed JSON, rejects the promise, but checkPromotionalVisibility has
            // already run by then.
            val authResponseData = Gson().fromJson<AuthResponse>(authResponse, AuthResponse::class.java)
            d11Storage.let {
                it.setAuthResponse(authResponseData)
                it.setShouldShowOnboarding(authResponseData.isShouldShowOnboarding)
            }
            loginFeature.onAuthResponse(authResponseData)
            promise.resolve(true)
        } catch (exception: Exception) {
            promise.reject(exception)
        }
        return promise
    }


    @ReactMethod
    override fun setValueFromLocalStorage(key: String, type: String, value: String) {
        // Unknown types are ignored silently. For "number", a value that doesn't parse as a Long
        // throws NumberFormatException here, and nothing in this method catches it. Negative
        // values at or below Int.MIN_VALUE go to toInt(), which throws instead of falling back to
        // putLong.
        when (type) {
            "boolean" -> d11Storage.putBoolean(key, value.toBoolean())
            "string" -> d11Storage.putString(key, value)
            // numbers above Int.MAX_VALUE are stored as Long
            "number" -> if (value.toLong() > Int.MAX_VALUE) d11Storage.putLong(
                key,
                value.toLong()
            ) else d11Storage.putInt(key, value.toInt())
        }
    }

    @ReactMethod
    override fun logoutFromApp(callback: Promise) {
        // Both the success and the error path resolve with true, so JS always gets true and cannot
        // tell whether logout failed. The work runs on the io scheduler and the promise is settled
        // on the main thread.
        LogoutUseCase().invoke().subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({
                callback.resolve(true)
            }, {
                callback.resolve(true)
            })
    }

    @ReactMethod
    fun finishAllActivities() {
        // This does nothing when no activity is attached. Otherwise it finishes this activity and
        // every activity below it in the same task.
        currentActivity?.finishAffinity()
    }

    @ReactMethod
    override fun awaitCallback(name: String, params: ReadableMap?, callback: Promise) {
        // The promise stays pending until triggerCallback fires with the same name. The params
        // argument is not used.
        CallbackListener.register(
            CallbackKey(name), callback
        )
    }

    @ReactMethod
    override fun triggerCallback(name: String, data: ReadableMap?) {
        // A null map is passed straight to MapUtils.toHashMap.
        CallbackListener.trigger(
            CallbackKey(name),
            CallbackListener.Event.Data(MapUtils.toHashMap(data))
        )
    }

    @ReactMethod
    override fun queryContacts(query: String, filter: String, callback: Promise) {
        when (filter) {
            "NON_DREAM11_CONTACTS" -> try {
                // The manager is fetched first so that a failure there is caught and reported as
                // reject "102" before any search runs.
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryNonDream11Contacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }

            "ALL_CONTACTS" -> try {
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryAllContacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }

            "DREAM11_CONTACTS" -> try {
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryDream11Contacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }

            else -> callback.reject("102", "No filter found")
        }
    }

    @ReactMethod
    override fun getAllContacts(callback: Promise) {
        ContactRepository.instance.getContactsManager().fetchContacts()
            .subscribe({
                val contactsList: MutableList<ContactItem> = mutableListOf()
                // Dream11 contacts come before non-Dream11 contacts in the result. A null list
                // from either getter is skipped rather than failing.
                it.getDream11Contacts()?.also { contactsList.addAll(it) }
                it.getNonDream11Contacts()?.also { contactsList.addAll(it) }
                callback.resolve(ContactConverter.toResponse(contactsList))
            }, {
                // Any error during the fetch is reported only as code "101", and the original
                // cause is dropped.
                callback.reject("101", "Cannot fetch contacts")
            })
    }

    @ReactMethod
    override fun queryDream11Contact(query: String, callback: Promise) {
        try {
            ContactRepository.instance.getContactsManager()
            callback.resolve(
                ContactConverter.toResponse(ContactSearch.queryDream11Contacts(query))
            )
        } catch (exception: Exception) {
            callback.reject("102", "query failed")
        }
    }
}
