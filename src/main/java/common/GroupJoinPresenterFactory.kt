/*
 * One shared factory that, being a function type, can be passed wherever a presenter supplier is
 * wanted; each call builds a new presenter with the chat feature read at that moment.
 */
package common

import com.app.dream11.chat.presenters.GroupJoinPresenter
import o.ChatDependencies

/** Builds the group join preview's presenter (GroupJoinBottomSheet) over the app's chat feature. */
class GroupJoinPresenterFactory private constructor() : () -> GroupJoinPresenter {
    override fun invoke(): GroupJoinPresenter = GroupJoinPresenter(ChatDependencies.getInstance().chatFeature)

    companion object {
        private val factory = GroupJoinPresenterFactory()

        @JvmStatic
        fun instance(): GroupJoinPresenterFactory = factory
    }
}
