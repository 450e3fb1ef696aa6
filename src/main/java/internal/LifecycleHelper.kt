/*
 * Registers a noisy-audio receiver on resume and unregisters it on pause, tracking registered so a
 * repeated call in either direction does nothing. onDestroy unregisters and drops the player.
 */
package internal

import android.content.Context
import android.media.AudioManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import com.google.android.exoplayer2.ExoPlayer

/**
 * While the view is resumed, pauses the player when audio becomes noisy (headphones unplugged).
 */
class LifecycleHelper(private val context: Context) {
    var player: ExoPlayer? = null
    private var registered = false
    /**
     * The receiver checks the action itself and pauses whichever player is set at that moment, or
     * nothing when player is null.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) player?.pause()
        }
    }

    fun onResume() {
        if (!registered) {
            // The application context is used for both register and unregister, so they pair up on
            // the same context.
            context.applicationContext.registerReceiver(noisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            registered = true
        }
    }

    fun onPause() {
        if (registered) {
            context.applicationContext.unregisterReceiver(noisyReceiver)
            registered = false
        }
    }

    fun onDestroy() {
        onPause()
        player = null
    }
}
