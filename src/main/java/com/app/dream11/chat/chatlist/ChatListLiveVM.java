/*
 * Keeps an observable list of chat item view models in step with realtime channel and typing
 * streams. subscribeForRealtimeUpdates disposes any earlier subscriptions, then sends each
 * ChannelData to handleChannelEvent and each typing event to updateTypingStatus.
 * handleChannelEvent turns the payload into item view models and then inserts, moves, removes or
 * patches entries in chatList, matched by channel URL. The query functions are handed to each new
 * item as they stand at conversion time. Items report back through onCardDataRendered and
 * onChatListItemClick, and the optional handler hears about clicks, scroll-to-top requests and
 * list size changes.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.app.dream11.R;
import com.app.dream11.chat.GroupTypingEvent;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.ChannelEvent;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import common.ResourceProvider;
import common.TaggedViewEventHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatListLiveVM extends BaseObservable implements ChatListItemVM.ChatListItemListener {

    /**
     * A factory, not a stream: it is invoked on every subscribe, so each subscription gets a fresh
     * Observable. It is invoked without a null check, so it has to be non-null.
     */
    private final Function0<Observable<ChannelData>> channelEventObservable;
    private Function1<? super String, ? extends Observable<ChannelCardDataQuery.Data>> queryObservable;
    private Function1<? super Integer, ? extends Observable<DMChatCardDataQuery.Data>> dmQueryObservable;
    private TaggedViewEventHandler taggedViewEventHandler;
    private final ResourceProvider resourceProvider;
    private Disposable channelEventDisposable;
    private final boolean shouldShowH2HBand;
    private final boolean shouldShowGLBand;
    private final ChatListLiveHandler handler;
    private ObservableArrayList<ChatListItemVM> chatList;
    private Disposable typingEventDisposable;
    private Function0<? extends Observable<GroupTypingEvent>> channelTypingEventObservable;
    /**
     * Latches to true on the first GL tag assignment in onCardDataRendered and is not reset there,
     * so the tag is set at most once per instance unless the setter clears it.
     */
    private boolean isGLIxtelinTagSet;
    private boolean isContestInviteIxtelinTagSet;
    /**
     * Number of counted card renders, capped at 4 by onCardDataRendered; only setCounter lowers it
     * again.
     */
    private int counter = 0;

    public ChatListLiveVM(
            Function0<? extends Observable<ChannelData>> channelEventObservable,
            ResourceProvider resourceProvider,
            boolean shouldShowH2HBand,
            boolean shouldShowGLBand,
            ChatListLiveHandler handler) {
        // The raw cast narrows the wildcard type to the field's type; callers only read
        // Observables from it, so the narrowing does not change behaviour.
        this.channelEventObservable = (Function0) channelEventObservable;
        this.resourceProvider = resourceProvider;
        this.shouldShowH2HBand = shouldShowH2HBand;
        this.shouldShowGLBand = shouldShowGLBand;
        this.handler = handler;
        chatList = new ObservableArrayList<>();
    }

    public Function0<Observable<ChannelData>> getChannelEventObservable() {
        return channelEventObservable;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public boolean getShouldShowH2HBand() {
        return shouldShowH2HBand;
    }

    public boolean getShouldShowGLBand() {
        return shouldShowGLBand;
    }

    public ChatListLiveHandler getHandler() {
        return handler;
    }

    public ObservableArrayList<ChatListItemVM> getChatList() {
        return chatList;
    }

    /**
     * findGroup, moveChannel and the event handlers work on whichever list is current after this
     * call.
     */
    public void setChatList(ObservableArrayList<ChatListItemVM> chatList) {
        this.chatList = chatList;
    }

    public Function0<Observable<GroupTypingEvent>> getChannelTypingEventObservable() {
        return (Function0) channelTypingEventObservable;
    }

    public void setChannelTypingEventObservable(Function0<? extends Observable<GroupTypingEvent>> channelTypingEventObservable) {
        this.channelTypingEventObservable = channelTypingEventObservable;
    }

    public Function1<String, Observable<ChannelCardDataQuery.Data>> getQueryObservable() {
        return (Function1) queryObservable;
    }

    public void setQueryObservable(Function1<? super String, ? extends Observable<ChannelCardDataQuery.Data>> queryObservable) {
        this.queryObservable = queryObservable;
    }

    public Function1<Integer, Observable<DMChatCardDataQuery.Data>> getDmQueryObservable() {
        return (Function1) dmQueryObservable;
    }

    public void setDmQueryObservable(Function1<? super Integer, ? extends Observable<DMChatCardDataQuery.Data>> dmQueryObservable) {
        this.dmQueryObservable = dmQueryObservable;
    }

    public Disposable getTypingEventDisposable() {
        return typingEventDisposable;
    }

    public void setTypingEventDisposable(Disposable typingEventDisposable) {
        this.typingEventDisposable = typingEventDisposable;
    }

    public Disposable getChannelEventDisposable() {
        return channelEventDisposable;
    }

    public void setChannelEventDisposable(Disposable channelEventDisposable) {
        this.channelEventDisposable = channelEventDisposable;
    }

    public TaggedViewEventHandler getTaggedViewEventHandler() {
        return taggedViewEventHandler;
    }

    public void setTaggedViewEventHandler(TaggedViewEventHandler taggedViewEventHandler) {
        this.taggedViewEventHandler = taggedViewEventHandler;
    }

    /**
     * Disposing both subscriptions first means a second call does not deliver every event twice.
     * The error consumers are empty, so after an error that stream ends silently and delivers
     * nothing more until this method runs again.
     */
    public void subscribeForRealtimeUpdates() {
        if (typingEventDisposable != null) {
            typingEventDisposable.dispose();
        }
        if (channelEventDisposable != null) {
            channelEventDisposable.dispose();
        }

        // The typing factory is optional; when it is null, the typing disposable is set to null
        // and only channel events are followed.
        Observable<GroupTypingEvent> channelTypingEventObservableLambdaParam = channelTypingEventObservable != null ? channelTypingEventObservable.invoke() : null;
        setTypingEventDisposable(channelTypingEventObservableLambdaParam != null ?
                channelTypingEventObservableLambdaParam.subscribe(
                        groupTypingEvent -> updateTypingStatus(groupTypingEvent), throwable -> {
                        }
                ) : null);

        setChannelEventDisposable(
                channelEventObservable.invoke().subscribe(
                        channelData -> {
                            handleChannelEvent(channelData);
                        }, throwable -> {
                        }
                )
        );
    }

    /**
     * The disposable references are kept after disposal; a later subscribe disposes them again and
     * then replaces them.
     */
    public void unsubscribeForRealtimeUpdates() {
        if (typingEventDisposable != null) {
            typingEventDisposable.dispose();
        }
        if (channelEventDisposable != null) {
            channelEventDisposable.dispose();
        }
    }

    /**
     * Only INSERT, ON_NEW_MESSAGE and REMOVE notify the handler. UPDATE and MESSAGES_READ patch
     * items in place without scrolling or a size callback, and any other event type is ignored.
     */
    public void handleChannelEvent(ChannelData channelEvent) {
        List<ChatListItemVM> groupItemViewModelList = convertChannelDataToVM(channelEvent);
        if (channelEvent.getEvent() == ChannelEvent.INSERT) {
            // Prepends the whole payload in its own order, with no duplicate check, so inserting a
            // channel that is already listed gives it two entries.
            chatList.addAll(0, groupItemViewModelList);
            if (handler != null)
                handler.listScrollToTop();
            if (handler != null)
                handler.onListUpdate(chatList.size());
        } else if (channelEvent.getEvent() == ChannelEvent.ON_NEW_MESSAGE) {
            // Each item is moved to the top in turn, so the last one processed ends up first. For
            // a payload [A, B], A goes to index 0 and then B goes above it.
            for (ChatListItemVM groupItem : groupItemViewModelList) {
                moveChannel(groupItem);
            }
            if (handler != null)
                handler.listScrollToTop();
            if (handler != null)
                handler.onListUpdate(chatList.size());
        } else if (channelEvent.getEvent() == ChannelEvent.REMOVE) {
            for (ChatListItemVM groupItem : groupItemViewModelList) {
                removeChannel(groupItem.getGroup().getChannelUrl());
            }
            if (handler != null)
                handler.listScrollToTop();
            if (handler != null)
                handler.onListUpdate(chatList.size());
        } else if (channelEvent.getEvent() == ChannelEvent.UPDATE) {
            // Channels that are not in the list are skipped, so an update never adds an entry.
            for (ChatListItemVM groupItem : groupItemViewModelList) {
                ChatListItemVM channelVM = findGroup(groupItem.getGroup().getChannelUrl());
                if (channelVM == null)
                    continue;
                channelVM.setGroup(groupItem.getGroup());
            }
        } else if (channelEvent.getEvent() == ChannelEvent.MESSAGES_READ) {
            for (ChatListItemVM groupItem : groupItemViewModelList) {
                ChatListItemVM channelVM = findGroup(groupItem.getGroup().getChannelUrl());
                if (channelVM == null)
                    continue;
                channelVM.resetUnreadCount();
            }
        }

    }

    /**
     * Group channels get the channel-card query. All other channels get null in that slot and the
     * DM query instead. A null ChannelData or a null channel list yields an empty list.
     */
    public ArrayList<ChatListItemVM> convertChannelDataToVM(ChannelData channelData) {
        ArrayList<ChatListItemVM> channelList = new ArrayList<>();
        if (channelData == null)
            return channelList;
        List<IChatChannel> iChatChannels = channelData.getChatChannelList();
        if (iChatChannels != null) {
            for (IChatChannel group : iChatChannels) {
                if (group.isGroupChannel()) {
                    channelList.add(new ChatListItemVM(group, ChatListLiveVM.this,
                            resourceProvider, shouldShowH2HBand, shouldShowGLBand, queryObservable));
                } else {
                    channelList.add(new ChatListItemVM(group, this, resourceProvider,
                            shouldShowH2HBand, shouldShowGLBand, null, dmQueryObservable));
                }
            }
        }
        return channelList;
    }

    /**
     * Linear scan that returns the first match. Objects.equals lets a null id match an item whose
     * channel URL is null.
     */
    public ChatListItemVM findGroup(String id) {
        for (ChatListItemVM model : chatList) {
            if (Objects.equals(model.getGroup().getChannelUrl(), id)) {
                return model;
            }
        }
        return null;
    }

    public void removeChannel(String channelUrl) {
        ChatListItemVM itemVM = findGroup(channelUrl);
        if (itemVM != null) {
            chatList.remove(itemVM);
        }
    }

    /**
     * On an empty list the message is dropped and no entry is added.
     */
    public void moveChannel(ChatListItemVM groupItem) {
        if (chatList.isEmpty())
            return;

        // When the channel is already on top, the existing view model absorbs the new message in
        // place, with no reorder and no unread animation.
        if ((Objects.equals(CollectionsKt.first(chatList).getGroup().getChannelUrl(), groupItem.getGroup().getChannelUrl()))) {
            CollectionsKt.first(chatList).onNewMessage(groupItem.getGroup());
        } else {
            // Otherwise the freshly built view model replaces any old one and takes index 0 with
            // the unread animation. The branch below gives a channel that is not yet listed the
            // same treatment.
            ChatListItemVM channelVM = findGroup(groupItem.getGroup().getChannelUrl());
            if (channelVM != null) {
                chatList.remove(channelVM);
                groupItem.showUnreadAnim(true);
                chatList.add(0, groupItem);
            }

            if (channelVM == null) {
                groupItem.showUnreadAnim(true);
                chatList.add(0, groupItem);
            }

        }
    }

    /**
     * Only the first item with a matching channel URL is updated. Events for channels that are not
     * listed are ignored, and the item receives team names rather than user objects.
     */
    public void updateTypingStatus(GroupTypingEvent typingEvent) {

        ChatListItemVM channelVmToBeUpdated = null;
        for (ChatListItemVM model : chatList) {
            if (Objects.equals(model.getGroup().getChannelUrl(), typingEvent.getChannelUrl())) {
                channelVmToBeUpdated = model;
                break;
            }
        }
        if (channelVmToBeUpdated != null) {
            List<String> names = new ArrayList<>();
            for (IChatUser user : typingEvent.getListOfTypingMembers()) {
                names.add(user.getTeamName());
            }
            channelVmToBeUpdated.updateTypingStatus(names);
        }
    }

    public boolean isGLIxtelinTagSet() {
        return isGLIxtelinTagSet;
    }

    public void setGLIxtelinTagSet(boolean GLIxtelinTagSet) {
        isGLIxtelinTagSet = GLIxtelinTagSet;
    }

    public boolean isContestInviteIxtelinTagSet() {
        return isContestInviteIxtelinTagSet;
    }

    public void setContestInviteIxtelinTagSet(boolean contestInviteIxtelinTagSet) {
        isContestInviteIxtelinTagSet = contestInviteIxtelinTagSet;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /*
     * Counts renders of attached items among the first four and sets the GL tag
     * once, on the first such item with an active GL band.
     * */
    @Override
    public void onCardDataRendered(ChatListItemVM item) {
        // indexOf returns -1 for items no longer in the list, so only items at positions 0 to 3
        // count. For example, an attached item at index 2 rendering while counter is 0 raises
        // counter to 1.
        boolean canAddViewForAnalytics = chatList.indexOf(item) >= 0 && chatList.indexOf(item) < 4;
        if (canAddViewForAnalytics && counter < 4 && item.isAttached()) {
            counter += 1;
            if (!isGLIxtelinTagSet && Objects.equals(item.getUserGlBandVm().isActiveGl().get(), true) && shouldShowGLBand) {
                isGLIxtelinTagSet = true;
                // An item that already has its own handler keeps it; the list's handler only fills
                // an empty slot.
                if (item.getTaggedViewEventHandler().get() == null) {
                    item.getTaggedViewEventHandler().set(taggedViewEventHandler);
                }
                item.getGlIxtelinTag().set(resourceProvider.getString(R.string.gl_view_home, new Object[0]));
            }
        }
    }

    @Override
    public void onChatListItemClick(ChatListItemVM item) {
        if (handler != null)
            handler.onItemClicked(item);
    }

    /**
     * Every call into this handler from the view model is guarded by a null check, so the view
     * model works without a handler.
     */
    public interface ChatListLiveHandler {

        void onItemClicked(ChatListItemVM groupCardVm);

        void onListUpdate(int size);

        void listScrollToTop();
    }
}
