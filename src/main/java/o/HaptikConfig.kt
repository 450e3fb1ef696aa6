package o

import com.app.dream11.dream11.DreamApplication

/** The app's Haptik chatbot settings (HaptikHelper asks whether to start the SDK). */
class HaptikConfig {

    /** The remote switch "is_haptik_init_enable"; off until the remote config is loaded. */
    fun isHaptikInitEnabled(): Boolean =
        DreamApplication.getInstance().sdkHolder?.configManager?.remoteConfig?.isEnabled("is_haptik_init_enable") ?: false
}
