package common

import com.facebook.react.bridge.ReactApplicationContext

/** The React context a native module works in, for the helpers it hands work to. */
class ReactDelegate(val reactContext: ReactApplicationContext)
