package common

import java.io.Serializable

/** A flow state's extras as props for a React screen (entries without a value left out). */
fun Map<String, Serializable?>.toPropsMap(): HashMap<String, Any> = HashMap(MapUtils.toSerializableMap(this))
