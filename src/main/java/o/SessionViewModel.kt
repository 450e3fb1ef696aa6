/*
 * Checks a session through the repository and turns each outcome into a SessionState posted on
 * loginState, which observers read as a result code plus a payload. The payload's type depends on
 * the case: a string, a parsed SessionResponse, a consent text value, a header value or a
 * Throwable. checkSession runs on the IO dispatcher, and a 204 from it chains into markConsent in
 * the same coroutine, so a fully successful flow posts only the consent outcome. Error bodies go
 * through parseResponse, which yields null instead of throwing, so every branch reads error codes
 * null-safely.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionViewModel @Inject constructor(private val repository: ProviderRepository) : ViewModel() {
    /**
     * Written with postValue from the IO coroutine and with setValue only from the Main-dispatched
     * handler, because setValue must run on the main thread.
     */
    val loginState = MutableLiveData<SessionState>()
     /**
      * Single Gson instance that parseResponse reuses for every error body.
      */
     private val gson = Gson()

    fun isSessionEnabled(): Boolean {
        return repository.settings().isEnabled()
    }

     fun checkSession(sessionId: String) {
        // Catches exceptions thrown inside the IO coroutine below and reports them as
        // EXCEPTION_COROUTINE; results returned as ApiResult.Exception do not reach it. It
        // relaunches on Main because it calls setValue.
        var handler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch(Dispatchers.Main) {
                loginState.setValue(
                    SessionState(
                        LoginResult.EXCEPTION_COROUTINE,
                        throwable
                    )
                )
            }
        }

         // Each call starts an independent coroutine, so overlapping calls can post their results
         // in either order.
         viewModelScope.launch(Dispatchers.IO + handler) {
            val result = repository.checkSession(sessionId)
            when (result) {
                is ApiResult.Success -> {
                    // Only 204 (No Content) counts as a valid session. Any other success code,
                    // such as 200, posts CHECK_SESSION_INVALID_SUCCESS_CODE with the fixed string
                    // and skips consent marking.
                    if (result.response.code == 204) {
                        // Suspends in this same coroutine, so an exception thrown from markConsent
                        // also reaches the handler above.
                        markConsent(sessionId)
                    } else {
                        loginState.postValue(
                            SessionState(
                                LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE,
                                "BUNDLE_RESULT_GENERIC_FAIL"
                            )
                        )
                    }
                }

                is ApiResult.Failure -> {
                    // Failures split by HTTP status. Both 400 and 403 can report consent required
                    // through error code 37, and 401 always maps to ERROR_USER_LOGGED_OUT.
                    // Anything else, such as 500, posts CHECK_SESSION_ERROR with the parsed body
                    // or null.
                    if (result.response.code == 400) {
                        val response = parseResponse(result)
                        // A null parse result fails every comparison and falls through to the last
                        // branch, which posts ERROR_INVALID_INPUT with a null payload.
                        if (response?.error?.code == 37) {
                            // ConsentConfig.load() runs before ConsentText.value() is read, and
                            // that value becomes the payload.
                            ConsentConfig.load()
                            val provider = ConsentText.value()
                            loginState.postValue(
                                SessionState(
                                    LoginResult.ERROR_CONSENT_REQUIRED,
                                    provider
                                )
                            )
                        } else if (response?.error?.code == 35) {
                            // Error code 35 and any other code in a 400 both post
                            // ERROR_INVALID_INPUT with the parsed response.
                            loginState.postValue(
                                SessionState(
                                    LoginResult.ERROR_INVALID_INPUT,
                                    response
                                )
                            )
                        } else {
                            loginState.postValue(
                                SessionState(
                                    LoginResult.ERROR_INVALID_INPUT,
                                    response
                                )
                            )
                        }
                    } else if (result.response.code == 403) {
                        // For a 403, a null body or an error code other than 37 ends as
                        // CHECK_SESSION_ERROR rather than ERROR_INVALID_INPUT.
                        val response = parseResponse(result)
                        if (response?.error?.code == 37) {
                            ConsentConfig.load()
                            val provider = ConsentText.value()
                            loginState.postValue(
                                SessionState(
                                    LoginResult.ERROR_CONSENT_REQUIRED,
                                    provider
                                )
                            )
                        } else {
                            loginState.postValue(
                                SessionState(
                                    LoginResult.CHECK_SESSION_ERROR,
                                    response
                                )
                            )
                        }
                    } else if (result.response.code == 401) {
                        val response = parseResponse(result)
                        // Both branches post the same state, so the error code does not change the
                        // outcome of a 401.
                        if (response?.error?.code == 3) {
                            loginState.postValue(
                                SessionState(
                                    LoginResult.ERROR_USER_LOGGED_OUT,
                                    response
                                )
                            )
                        } else {
                            loginState.postValue(
                                SessionState(
                                    LoginResult.ERROR_USER_LOGGED_OUT,
                                    response
                                )
                            )
                        }
                    } else {
                        loginState.postValue(
                            SessionState(
                                LoginResult.CHECK_SESSION_ERROR,
                                parseResponse(result)
                            )
                        )
                    }
                }

                is ApiResult.Exception -> {
                    // Exceptions the repository returns as a value land here; thrown ones go to
                    // the handler instead.
                    loginState.postValue(
                        SessionState(
                            LoginResult.CHECK_SESSION_EXCEPTION,
                            result.throwable
                        )
                    )
                }
            }
        }
    }

    /**
     * Called only after a 204 from checkSession, on the IO coroutine. It passes true as the
     * consent flag and posts exactly one SessionState unless something throws.
     */
    private suspend fun markConsent(sessionId: String) {
        val result = repository.markConsent(sessionId, true)
        when (result) {
            is ApiResult.Success -> {
                val response = result.response
                // Success here means a 302 redirect, whose Location header value becomes the
                // MARK_CONSENT_SUCCESS payload. Any other success code, such as 200, posts
                // MARK_CONSENT_INVALID_SUCCESS_CODE.
                if (response.code == 302) {
                    val provider = response.headers["Location"]
                    loginState.postValue(SessionState(LoginResult.MARK_CONSENT_SUCCESS, provider))
                } else {
                    loginState.postValue(
                        SessionState(
                            LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE,
                            "BUNDLE_RESULT_GENERIC_FAIL"
                        )
                    )
                }
            }

            is ApiResult.Failure -> {
                // Parsed once up front for every failure status, whereas checkSession parses
                // inside each status branch.
                val response = parseResponse(result)
                if (result.response.code == 400) {
                    val reason = response
                    if (reason?.error?.code == 35) {
                        loginState.postValue(
                            SessionState(
                                LoginResult.ERROR_INVALID_INPUT,
                                reason
                            )
                        )
                    } else {
                        loginState.postValue(
                            SessionState(
                                LoginResult.ERROR_INVALID_INPUT,
                                reason
                            )
                        )
                    }
                } else if (result.response.code == 401) {
                    val reason = response
                    loginState.postValue(
                        SessionState(
                            LoginResult.ERROR_USER_LOGGED_OUT,
                            reason
                        )
                    )
                } else {
                    // Any status other than 400 and 401, such as 403 or 500, posts
                    // MARK_CONSENT_ERROR.
                    loginState.postValue(
                        SessionState(
                            LoginResult.MARK_CONSENT_ERROR,
                            response
                        )
                    )
                }
            }

            is ApiResult.Exception -> {
                loginState.postValue(
                    SessionState(
                        LoginResult.MARK_CONSENT_EXCEPTION,
                        result.throwable
                    )
                )
            }
        }
    }

    /**
     * Reads the failure body as a SessionResponse. A missing or malformed body, or any exception
     * while parsing, yields null instead of propagating, so callers never see a parse error. Each
     * path calls this once per result because the body stream is consumed here.
     */
    private fun parseResponse(result: ApiResult.Failure<*>): SessionResponse? {
        var parsedResponse : SessionResponse? = null
        try {
            parsedResponse = gson.fromJson(result.response.body?.charStream(), SessionResponse::class.java)
        } catch (e: Exception){

        }
        return parsedResponse
    }
}
