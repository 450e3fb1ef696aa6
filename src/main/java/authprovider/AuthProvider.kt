/*
 * Wires up an authentication plugin and its network calls. AuthProviderPlugin takes an
 * AuthProviderConfig, builds a core component and then an AuthProviderComponent around an
 * AuthProviderModule, and the factories get a ModuleProvider and an AuthApi from that module.
 * AuthApiImpl turns session checks and consent marks into NetworkRequest objects carrying the
 * pre-auth session id and the refresh token from TokenStore, and runs them on the module
 * provider's network client. RetryHandler re-runs a suspend callback after a delay, up to a limit,
 * and the other types are request and error bodies, resource constants and process names.
 */
package authprovider

import android.content.Context
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy
import com.dream.sports.pluggermodule.network.RequestType
import com.dream.sports.pluggermodule.playground.Plugins
import com.dream.sports.provider.di.AuthProviderModule
import javax.inject.Provider
import kotlinx.coroutines.delay
import o.dismissInternal
import o.ObjectFactory
import o.postInvalidateOnAnimation
import o.prepareDialog
import o.removeActionWithId
import o.unregisterFrom

/**
 * Holds one retry sequence: the callback receives the handler itself, so it can call attempt()
 * again after its own failure.
 */
class RetryHandler(
    private val maxAttempts: Int,
    private val delayMillis: Long,
    private val retryStrategy: NetworkRetrialPolicy,
    private val retry: suspend (RetryHandler) -> Unit
) {
    /**
     * Shared across all calls to attempt() and never reset inside the class, so a handler serves
     * one sequence unless a caller sets it back.
     */
    var attempts: Int = 0

    /**
     * Counts one attempt and, while below [maxAttempts], waits for the strategy's delay
     * and runs [retry]. Returns false once the limit is reached.
     */
    suspend fun attempt(): Boolean {
        // Counted before the limit check. With maxAttempts = 3, the first two calls retry and the
        // third returns false, so the callback runs at most maxAttempts - 1 times, and never when
        // maxAttempts is 1 or less.
        attempts++
        if (attempts >= maxAttempts) {
            return false
        }

        // The wait comes from the updated count, the base delay and the policy, so later attempts
        // can wait a different time than earlier ones.
        val delay = RetryDelay.calculate(attempts, delayMillis, retryStrategy)
        // Suspends without blocking the thread. If the coroutine is cancelled here, a
        // CancellationException is thrown and the callback is not run.
        delay(delay)

        // true is returned only after the callback finishes, and a nested attempt() from inside it
        // continues the same count.
        retry(this)
        return true
    }
}

internal object AuthProviderProcess {
    @JvmStatic
    fun processSuffix(): String = ":PluggerAuthProviderProcess"
}

/**
 * Each entry is a package name followed by processSuffix().
 */
internal class AuthProviderProcesses {
    companion object {
        private val packageNames: HashSet<String> = HashSet<String>().apply {
            add("com.app.exampleappstaging" + AuthProviderProcess.processSuffix())
            add("com.app.exampleappPro" + AuthProviderProcess.processSuffix())
            add("com.exampleapp.fantasy.cricket.football.kabaddi" + AuthProviderProcess.processSuffix())
        }

        @JvmStatic
        fun packages(): HashSet<String> = packageNames
    }
}

class AuthProviderPlugin : PluginInitializer {

    /**
     * Both components are set in configure, so reading them before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var daggerCoreComponent: CoreComponent
    lateinit var daggerProviderComponent: AuthProviderComponent

    lateinit var authProviderConfig: AuthProviderConfig

    override fun initialize(
        context: Context,
        config: PluginConfig,
    ) {
        // Must run first, because configure reads authProviderConfig.
        applyConfig(config)
        configure(context)
    }

    /**
     * Valid only after initialize has built the provider component.
     */
    fun pluginModule(): PluginModule = daggerProviderComponent.pluginModule()

    private fun configure(context: Context) {
        // The core component is built first, because its appContext() is needed by the module
        // given to the provider component.
        daggerCoreComponent = CoreComponentProvider.create(context, authProviderConfig)
        daggerCoreComponent.inject(daggerCoreComponent.appContext())
        daggerProviderComponent = DaggerAuthProviderComponent.builder()
            .module(
                AuthProviderModule(
                    daggerCoreComponent.appContext(),
                    authProviderConfig
                )
            )
            .build()
    }

    private fun applyConfig(
        config: PluginConfig
    ) {
        // Only an AuthProviderConfig is stored. Any other config leaves the field unset, and
        // configure then throws when it reads it.
        when (config) {
            is AuthProviderConfig -> {
                authProviderConfig = config
            }
        }
    }
}

/**
 * Sends the session check and consent requests through the module's network client.
 */
internal class AuthApiImpl @prepareDialog constructor(
    val moduleProvider: ModuleProvider
) : AuthApi {
    /**
     * Delegates to the module provider, so AuthApiImpl holds no module state of its own.
     */
    override fun moduleInfo() = moduleProvider.moduleInfo()

    override suspend fun checkSession(
        preAuthSessionId: String
    ): NetworkResult<Any> {
        AuthSessionManager.getInstance()
        // Read on each call, so every request carries the token held at that moment.
        val refreshToken = TokenStore.refreshToken()
        return moduleProvider.networkClient()
            .execute(
                NetworkRequest(
                    requestType = RequestType.CHECK_SESSION,
                    requiresAuth = true,
                    customerRequest = SessionRequest(
                        preAuthSessionId = preAuthSessionId,
                        refreshToken = refreshToken
                    )
                )
            )
    }

    override suspend fun markConsent(preAuthSessionId: String, consent: Boolean): NetworkResult<Any> {
        AuthSessionManager.getInstance()
        val refreshToken = TokenStore.refreshToken()
        return moduleProvider.networkClient()
            .execute(
                NetworkRequest(
                    requestType = RequestType.MARK_CONSENT,
                    requiresAuth = true,
                    customerRequest = MarkConsentRequest(
                        preAuthSessionId = preAuthSessionId,
                        consent = consent,
                        refreshToken = refreshToken
                    )
                )
            )
    }
}

/**
 * Resource identifiers grouped by type as Int constants. They must match the values the resource
 * system expects.
 */
object R {
    object color {
        const val black = 0x7f06003a
        const val grey_black = 0x7f0601f9
        const val grey_light = 0x7f0601fa
        const val purple_200 = 0x7f060403
        const val purple_500 = 0x7f060404
        const val purple_700 = 0x7f060405
        const val teal_200 = 0x7f06042f
        const val teal_700 = 0x7f060430
        const val white = 0x7f06045f
    }

    object id {
        const val detail_container = 0x7f0a0209
        const val dreamErrorText = 0x7f0a0222
        const val genericErrorGroup = 0x7f0a02e8
        const val imageError = 0x7f0a036f
        const val ivBack = 0x7f0a03b6
        const val progress_circular = 0x7f0a0527
        const val retryGeneric = 0x7f0a0546
        const val toolbar = 0x7f0a068f
        const val toolbar_layout = 0x7f0a0692
        const val tryAgainText = 0x7f0a06a8
        const val webView = 0x7f0a07a7
        const val webViewGroup = 0x7f0a07a8
        const val loaderGroup = 0x7f0a044a
        const val loaderText = 0x7f0a044b
    }

    object layout {
        const val auth_layout = 0x7f0d0081
        const val toolbar_layout = 0x7f0d01f3
    }

    object string {
        const val go_back = 0x7f120287
        const val internet_fail = 0x7f1202d2
        const val logging_with_dream11 = 0x7f120319
        const val login_facing_issues = 0x7f120384
        const val login_try_again = 0x7f120385
        const val login_with_dream11 = 0x7f120386
        const val retry = 0x7f1204c4
        const val snap = 0x7f1204f9
    }
}

@dismissInternal
interface AuthProviderComponent {
    fun pluginModule(): PluginModule

    /**
     * configure passes the module through module() and then calls build().
     */
    interface Builder {
        fun module(module: AuthProviderModule): Builder

        fun build(): AuthProviderComponent
    }
}

/**
 * The constructor is private, so instances come only from Builder, which always sets the endpoint
 * to Plugins.AUTH_PROVIDER.
 */
class AuthProviderConfig private constructor(
    pluggerConfig: HttpConfig,
    endPoint: Plugins
) : HttpPluginConfig(pluggerConfig, endPoint) {

    data class Builder(private val shouldFetchOnInit: Boolean) {
        /**
         * build() reads this field, so httpConfig() must be called first or build() throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var httpConfig: HttpConfig

        fun httpConfig(httpConfig: HttpConfig): Builder {
            this.httpConfig = httpConfig
            return this
        }

        fun build(): AuthProviderConfig = AuthProviderConfig(httpConfig, Plugins.AUTH_PROVIDER)
    }
}

/**
 * Body of the MARK_CONSENT request, and each field carries a name given through its annotation.
 */
internal data class MarkConsentRequest(
    @field:postInvalidateOnAnimation(valueOf = "preAuthSessionId")
    @field:removeActionWithId
    private val preAuthSessionId: String,

    @field:postInvalidateOnAnimation(valueOf = "consent")
    @field:removeActionWithId
    private val consent: Boolean,

    @field:postInvalidateOnAnimation(valueOf = "refreshToken")
    @field:removeActionWithId
    private val refreshToken: String
)

/**
 * Wraps the error body in an outer error field, so code, message and cause sit one level down.
 */
internal data class ServerAPIError(
    @field:postInvalidateOnAnimation(valueOf = "error")
    @field:removeActionWithId
    var error: ServerAPIErrorBody
)

internal data class ServerAPIErrorBody(
    @field:postInvalidateOnAnimation(valueOf = "code")
    @field:removeActionWithId
    var code: Int,

    @field:postInvalidateOnAnimation(valueOf = "message")
    @field:removeActionWithId
    var message: String,

    @field:postInvalidateOnAnimation(valueOf = "cause")
    @field:removeActionWithId
    var cause: String
)

/**
 * provider.get() is called on each InstrumentAction, so each AuthApi is built from whatever
 * ModuleProvider the provider returns at that time.
 */
internal class AuthApiFactory(
    private val module: AuthProviderModule,
    private val provider: Provider<ModuleProvider>
) : ObjectFactory<AuthApi> {
    override fun InstrumentAction(): AuthApi {
        return provideAuthApi(module, provider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: AuthProviderModule,
            provider: Provider<ModuleProvider>
        ): AuthApiFactory {
            return AuthApiFactory(module, provider)
        }

        @JvmStatic
        fun provideAuthApi(
            module: AuthProviderModule,
            moduleProvider: ModuleProvider
        ): AuthApi {
            // The module builds the AuthApi, and the result then passes through
            // unregisterFrom.values before it is returned.
            return unregisterFrom.values(
                module.provideAuthApi(moduleProvider)
            )
        }
    }
}

/**
 * Keeps no cached instance: every InstrumentAction call asks the module for a ModuleProvider
 * again.
 */
internal class ModuleProviderFactory constructor(
    private val module: AuthProviderModule
) : ObjectFactory<ModuleProvider> {
    override fun InstrumentAction(): ModuleProvider {
        return provideModuleProvider(module)
    }

    companion object {
        @JvmStatic
        fun create(
            module: AuthProviderModule
        ): ModuleProviderFactory {
            return ModuleProviderFactory(module)
        }

        @JvmStatic
        fun provideModuleProvider(
            module: AuthProviderModule
        ): ModuleProvider {
            return unregisterFrom.values(
                module.provideModuleProvider()
            )
        }
    }
}

/**
 * Body of the CHECK_SESSION request, and each field carries a name given through its annotation.
 */
internal data class SessionRequest(
    @field:postInvalidateOnAnimation(valueOf = "preAuthSessionId")
    @field:removeActionWithId
    private val preAuthSessionId: String,

    @field:postInvalidateOnAnimation(valueOf = "refreshToken")
    @field:removeActionWithId
    private val refreshToken: String
)

/**
 * Contract used by AuthApiFactory. Both suspend calls return the client's NetworkResult without
 * changing it.
 */
internal interface AuthApi {
    fun moduleInfo(): ModuleInfo

    suspend fun checkSession(
        preAuthSessionId: String
    ): NetworkResult<Any>

    suspend fun markConsent(preAuthSessionId: String, consent: Boolean): NetworkResult<Any>
}
