/*
 * Backs the group join preview for data binding. Setting chatChannel copies its cover, name and
 * member count into bindable properties and notifies each one. errorMessage notifies on every set,
 * and the join button goes to the handler.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.app.dream11.BR
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatUser

/**
 * The group join preview (layout_group_join): the group's cover, name and member count once its
 * channel is loaded, a loading flag, the join error, and the members shown as avatars.
 */
class GroupJoinVM(val groupJoinHandler: GroupJoinHandler?) : BaseObservable() {

    interface GroupJoinHandler {
        fun onJoinRequested()
    }

    /**
     * This is exposed through isLoading() so the layout can bind to the observable itself.
     */
    private val loading = ObservableField(false)

    fun isLoading(): ObservableField<Boolean> = loading

    /**
     * This is a plain list, so adding members does not notify the bindings.
     */
    val memberList: MutableList<IChatUser> = ArrayList()

    var coverImage: String? = null
        private set

    var groupName: String? = null
        private set

    var groupMemberCount: Int = 0
        private set

    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    /** The previewed channel: its cover, name and member count are shown. */
    var chatChannel: IChatChannel? = null
        set(value) {
            // A null channel clears the cover and name to null and the count to 0. Because the
            // setters are private, only this setter changes them.
            field = value
            coverImage = value?.channelProfileUrl
            groupName = value?.channelName
            groupMemberCount = value?.memberCount ?: 0
            notifyPropertyChanged(BR.coverImage)
            notifyPropertyChanged(BR.groupName)
            notifyPropertyChanged(BR.groupMemberCount)
        }
}
