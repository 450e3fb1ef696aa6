/*
 * Wraps one optional icon URL as a Serializable value.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Icon(val iconUrl: String?) : Serializable
