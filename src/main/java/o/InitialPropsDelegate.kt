/*
 * Turns the launching activity's intent extras into React launch options: keys containing
 * "android.support" are removed, and the rest are converted by toWritableMap and then back into a
 * Bundle. Missing extras or any thrown error give an empty Bundle.
 */
package o

import android.app.Activity
import android.os.Bundle
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class InitialPropsDelegate(activity: Activity, mainComponentName: String?) : ReactActivityDelegate(activity, mainComponentName) {
	
	public override fun getLaunchOptions(): Bundle = plainActivity.intent.extras?.let { bundle ->
		runCatching {
			// Keys are copied to a list first, so removing entries does not alter the set being
			// iterated.
			bundle.keySet().toList().forEach { key -> if (key.contains("android.support")) bundle.remove(key) }
			Arguments.toBundle(toWritableMap(bundle))
		}.onFailure {
			it.printStackTrace()
		}.getOrDefault(Bundle())
	} ?: Bundle()
	
	fun toWritableMap(bundle: Bundle): WritableMap = Arguments.createMap().apply {
		bundle.keySet().forEach { key ->
			when (val value = bundle.get(key)) {
				null -> putNull(key)
				else -> {
					// A value matching no branch is left out of the map.
					when {
						value.javaClass.isArray -> putArray(key, Arguments.fromArray(value))
						
						value is String -> putString(key, value)
						
						value is Number -> {
							// Only Int stays an integer, so a Long 5 becomes 5.0.
							when (value) {
								is Int -> putInt(key, value)
								else -> putDouble(key, value.toDouble())
							}
						}
						
						value is Boolean -> putBoolean(key, value)
						value is Bundle -> putMap(key, toWritableMap(value))
						value is List<*> -> putArray(key, Arguments.fromList(value))
					}
				}
			}
		}
	}
}
