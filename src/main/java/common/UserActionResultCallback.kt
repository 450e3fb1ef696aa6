/*
 * Callers get a message on success, an ErrorResult on failure, and the new relation status
 * separately.
 */
package common

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/** The result of an action on another user (block, unblock, follow): success text, error, new relation. */
interface UserActionResultCallback {
    fun onSuccess(message: String)
    fun onError(error: ErrorResult)
    fun onConnectionStatusUpdate(status: MyConnectionStatus)
}
