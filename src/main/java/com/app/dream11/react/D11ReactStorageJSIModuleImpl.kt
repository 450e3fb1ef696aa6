package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import common.StorageImpl as KeyValueStore

@ReactModule(name = D11ReactStorageJSIModuleImpl.NAME)
class D11ReactStorageJSIModuleImpl(context: ReactApplicationContext) :
   ReactContextBaseJavaModule(context) {

  companion object {
    const val NAME = "D11StorageJSIModule"

    init {
      // 1. Load the library so we can call the native method we will define later on.
      try {
        System.loadLibrary("d11androidcpp")
      } catch (exception: Throwable) {
      }
    }
  }

  // 2. Define the native method.
  private external fun nativeInstall(runtimePointer: Long)


  override fun getName(): String {
    return NAME
  }

  /**
   * The store is looked up on first use of storage, not when the module is built.
   */
  val storage: KeyValueStore by lazy {
    ServiceFactory.getInstance().getDevice().d11Storage
  }

  //3. Expose the method to JS and Install the JSIModule
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installStorageJSIModule(): Boolean {
    val context = reactApplicationContext
    val jsContext = context.javaScriptContextHolder

    // 4. Conditionals must be met.
    if (jsContext.get() == 0L) {
      // A zero pointer means there is no JS runtime yet. Nothing is installed and the caller gets
      // false.
      return false
    }

    // 5. Install the JSIModule.
    nativeInstall(jsContext.get())

    // 6. Return true to indicate the module has been installed.
    return true
  }

  fun getValue(key: String, type: String, defaultValue: String): Any {
    return when (type) {
      "boolean" -> storage.getBoolean(key, defaultValue.toBoolean())
      "string" -> storage.getString(key, defaultValue)
      "number" -> try {
        // The Int read is tried first. If it throws, for example on "3000000000", the value is
        // read as a Long. If both fail, the default string comes back. Numbers are always returned
        // as strings.
        return try {
          storage.getInt(key, defaultValue.toInt()).toString()
        } catch (e: Exception) {
          storage.getLong(key, defaultValue.toLong()).toString()
        }
      } catch (e: Exception) {
        defaultValue
      }
      else -> defaultValue
    }
  }

  fun setValue(
     key: String, type: String, value: String
  ) {
    // A type other than "boolean", "string" or "number" writes nothing.
    when (type) {
      "boolean" -> storage.putBoolean(key, value.toBoolean())
      "string" -> storage.putString(key, value)
      "number" -> try {
        // A value above Int.MAX_VALUE, such as "3000000000", is stored as a Long; smaller values
        // are stored as an Int. Non-numeric text makes toInt throw, so nothing is stored.
        if (isLong(value)) {
          storage.putLong(key, value.toLong())
        } else {
          storage.putInt(key, value.toInt())
        }
      } catch (e: Exception) {
        e.message
      }
    }
  }

  // True when the number is larger than an Int can hold.
  private fun isLong(s: String): Boolean {
    try {
      // Only values above Int.MAX_VALUE count here, so negative numbers never return true.
      if (s.toLong() > Int.MAX_VALUE.toLong()) {
        return true
      }
    } catch (e: NumberFormatException) {
    }
    return false
  }


  fun removeKey(key: String) {
    storage.remove(key)
  }

  fun removeAll() {
    storage.clearAll()
  }



}
