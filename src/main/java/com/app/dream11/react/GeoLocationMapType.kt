package com.app.dream11.react

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/** Gson's type of the stored geo-location data: a JSON object read as a map. */
class GeoLocationMapType : TypeToken<HashMap<String, Any>>()
