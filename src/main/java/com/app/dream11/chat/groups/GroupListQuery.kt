/*
 * Wraps a channel list query as an Observable that emits one INSERT batch of channels per
 * subscription. Automator builds emit the list from MobitoSendbird without completing. Other
 * builds load the next page, convert each group channel to IChatChannel, then complete, or emit a
 * mapped error. hasMoreGroups shows whether the query has another page.
 */
package com.app.dream11.chat.groups

import com.sendbird.android.channel.query.GroupChannelListQuery
import com.app.dream11.chat.ChatFeatureContants
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatGroupList
import shared.AppBuild
import o.ChatDataStore as MobitoConfig
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class GroupListQuery(private val query: GroupChannelListQuery, private val dataExtractor: ISendbirdDataExtractor) : IChatGroupList {
    /**
     * Lazy, so it is built only when the automator branch runs.
     */
    private val mobitoSendbird: MobitoSendbird by lazy { MobitoSendbird(MobitoConfig.instance, dataExtractor) }

    override fun fetchGroupList(): Observable<ChannelData> {
        return Observable.create { emitter: ObservableEmitter<ChannelData> ->
            if (AppBuild.isAutomatorBuild) {
                emitter.onNext(ChannelData(mobitoSendbird.getChatList(), ChannelEvent.INSERT))
            } else {
                // Each subscription calls next once, so subscribing again moves the query forward
                // rather than reloading the same page.
                query.next { list, e ->
                    if (!emitter.isDisposed)
                    {
                        if (e == null) {
                            val groupList = ArrayList<IChatChannel>()
                            // A null list gives an empty batch that is still emitted.
                            list?.forEach {
                                groupList.add(ChatFeatureContants.getChannelFromGroupChannel(it, dataExtractor))
                            }
                            if (!emitter.isDisposed) {
                                emitter.onNext(ChannelData(groupList, ChannelEvent.INSERT))
                            }
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                            }
                        }
                        // RxJava's create emitter disposes itself after onError, so this check
                        // stops onComplete from following an error.
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                }
            }
        }
    }

    override fun hasMoreGroups(): Boolean {
        return query.hasNext
    }
}
