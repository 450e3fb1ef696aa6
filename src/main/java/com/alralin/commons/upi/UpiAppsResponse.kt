/*
 * Wraps the filtered list that UpiOps.getUpiAppsList delivers; ArrayList keeps it Serializable.
 */
package com.alralin.commons.upi

import java.io.Serializable

data class UpiAppsResponse(val upiApps: ArrayList<UpiApp>) : Serializable
