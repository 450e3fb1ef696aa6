/*
 * Keeps a server-side playback session alive for a video source and deletes it when it ends or
 * becomes invalid. On construction it clears any session id left in shared preferences, deletes
 * that old session if it differs from the current one, stores the current id and starts polling.
 * The polling coroutine lives in a companion field, so all instances share one job and each new
 * poll or delete cancels the previous one. Every network call goes through the blocking
 * sendRequest, so callers run it on Dispatchers.IO.
 */
package com.alneren.video.drm

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import core.Logger
import core.LogManager
import app.R
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CSLSessionHandler(
    val userId: String,
    val videoSource: VideoSource,
    private val playerView: PlayerView
) {
    private val TAG = this.javaClass.simpleName
    private val httpCient: OkHttpClient = OkHttpClient()
    private val sessionIdKey = "SESSION_ID_KEY"
    private val context = playerView.context.applicationContext
    val preferences: SharedPreferences =
        context.getSharedPreferences("USER_SESSION_PREF", Context.MODE_PRIVATE)

    private val logger: Logger = LogManager.getInstance().getLogger()

    companion object {
        // Shared by every instance, so any handler that starts polling or deletes a session
        // cancels this one job.
        private var job: Job? = null
    }

    private enum class REQ_TYPE {
        POST, PUT, DELETE
    }

    init {
        preferences.getString(sessionIdKey, null)?.let {
            // Removed synchronously with commit, before the current id is saved below.
            preferences.edit().remove(sessionIdKey).commit()
            if (it != videoSource.getSessionDetails()?.sessionId) {
                // Passes false so this asynchronous delete cannot remove the key after the current
                // id has been written.
                deleteSession(it, false)
            }
        }
        videoSource.getSessionDetails()?.let {
            initTtlPolling(it.ttl, it.sessionId)
            GlobalScope.launch(Dispatchers.Main) { preferences.edit().putString(sessionIdKey, it.sessionId).apply() }

        }
    }

    // Extends the session every third of its TTL; stops after three 460 responses without a successful extension.
    private fun initTtlPolling(ttl: Int, sessionId: String) {
        job?.cancel()
        job = null
        job = GlobalScope.launch(Dispatchers.IO) {
            var failureCount = 3
            // The wait is a third of the TTL in seconds, by integer division: ttl 90 waits 30 s
            // and ttl 100 waits 33 s, both before the first PUT and between PUTs.
            val recursiveVar = if (ttl / 3 >= 0) ttl / 3 else ttl
            // Any exception, such as a failed network call, is reported and ends the polling for
            // good.
            try {
                delay(recursiveVar * 1000.toLong())
                while (true) {
                    val json = JSONObject()
                    json.put("userId", userId)
                    json.put("sessionId", sessionId)
                    val response = sendRequest(json, REQ_TYPE.PUT)
                    var isDone = true
                    // Codes other than 200 and 460 neither reset nor use up the failure count.
                    when (response) {
                        200 -> {
                            logger.debug(TAG, "session extended for session id $sessionId")
                            failureCount = 3
                        }
                        460 -> {
                            --failureCount
                            if (failureCount <= 0) {
                                isDone = false
                                notifyInvalidSession()
                                // deleteSession also cancels this job and removes the stored
                                // session id.
                                deleteSession(sessionId, true)
                            }
                        }
                    }
                    if (!isDone) break
                    delay(recursiveVar * 1000.toLong())
                }
            } catch (ex: Exception) {
                logger.reportError()
            }
        }
    }

    private fun deleteSession(sId: String, deleteSessionKey: Boolean) {
        job?.cancel()
        job = null
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val json = JSONObject()
                json.put("userId", userId)
                json.put("sessionId", sId)
                val response = sendRequest(json, REQ_TYPE.DELETE)
                logger.debug(TAG, "reponse from delete session id $response")
                if (deleteSessionKey) {
                    preferences.edit().remove(sessionIdKey).apply()
                }
            } catch (e: Exception) {
                logger.reportError()
            }
        }
    }

    private fun notifyInvalidSession() {
        val eventProp = mapOf(
            "errorCode" to "INVALID_SESSION",
            "retryType" to "CSL_DEFAULT_RETRY_ERROR",
            "errorMessage" to context.getString(R.string.invalid_session)
        )
        // Posted to the main looper because this runs from the IO polling coroutine and dispatches
        // through a view.
        Handler(Looper.getMainLooper()).post { playerView.dispatchEvent("onError", eventProp) }
    }

    fun endSession() {
        // Does nothing when the source has no session details; otherwise deletes the session and
        // clears the stored id.
        videoSource.getSessionDetails()?.let { deleteSession(it.sessionId, true) }
    }

    private fun sendRequest(reqJson: JSONObject, requestType: REQ_TYPE): Int {
        // siteType and appName are added to the body only when the source's context params contain
        // them.
        val videoSourceExtras = videoSource.getContextParams()
        videoSourceExtras["siteType"]?.let { reqJson.put("siteType", it) }
        videoSourceExtras["appName"]?.let { reqJson.put("appName", it) }
        logger.debug(TAG, "inter trust req$reqJson")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody: RequestBody = reqJson.toString().toRequestBody(mediaType)
        val sessionDetails = videoSource.getSessionDetails()
        val builder = Request.Builder()
            .url("${sessionDetails?.baseUrl}/sessionmanagement/sessions/")
        when (requestType) {
            REQ_TYPE.POST -> builder.post(requestBody)
            REQ_TYPE.PUT -> builder.put(requestBody)
            REQ_TYPE.DELETE -> builder.delete(requestBody)
        }
        val request = builder.build()
        // execute blocks until the response arrives, so this must run off the main thread; only
        // the status code is kept before the response is closed.
        val response = httpCient.newCall(request).execute()
        val statusCode = response.code
        response.close()
        logger.debug(TAG, "response inter trust $statusCode")
        return statusCode
    }
}
