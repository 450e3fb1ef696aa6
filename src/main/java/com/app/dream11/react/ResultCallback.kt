/*
 * On a permission grant, passes the stored map to the callback; on denial or permanent denial,
 * runs the transition function instead.
 */
package com.app.dream11.react

import java.io.Serializable
import java.util.HashMap

import o.PermissionListener

class ResultCallback(private val callback: (HashMap<String, Serializable>) -> Unit, private val map: HashMap<String, Serializable>, private val transition:() -> Unit):PermissionListener {
    override fun onGranted() {
        callback(map)
    }

    override fun onDenied() {
        transition()
    }

    override fun onPermanentlyDenied() {
        transition()
    }
}
