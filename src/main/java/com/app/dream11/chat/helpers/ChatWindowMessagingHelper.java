/*
 * Turns chat messages from an IChatChannel into ChatMessageVM items and places them in the day
 * sections of a chat window. Each channel fetch is mapped through convertToMessageVM, which builds
 * every item with getMessageVM. createSections buckets the items by day number and records each
 * message id with its timestamp in the caller's map. addListOfMessages then merges those buckets
 * into the window's sections at the top or bottom. Bucketing and merging both pass neighbouring
 * messages to the same-sender helpers, so in a run from one sender only the last message shows a
 * profile picture and only the first shows the team name. getMessageIndex maps a timestamp back to
 * a flat list position that counts section headers.
 */
package com.app.dream11.chat.helpers;

import androidx.databinding.ObservableList;

import com.app.dream11.R;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.models.ListDirection;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import common.MessageSection;
import common.ResourceProvider;
import common.SectionMap;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.DateUtils;

public final class ChatWindowMessagingHelper {

    /**
     * Every new item starts with both the profile picture and the team name shown, and the section
     * helpers switch these off later for same-sender runs. sentBySelf is a plain equality check
     * against currentUserId, so a null sender id is never self.
     */
    public final ChatMessageVM getMessageVM(IMessage message, IMessageHandler handler,
                                            ResourceProvider resourceProvider, String currentUserId) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        ChatMessageVM chatMessageVM = new ChatMessageVM(message, resourceProvider);
        chatMessageVM.setShowProfilePic(true);
        chatMessageVM.setSentBySelf(Intrinsics.areEqual(message.getSenderId(), currentUserId));
        chatMessageVM.setShowUserTeamName(true);
        chatMessageVM.setMessageHandler(handler);
        ReplyMessage parentMessage = message.getParentMessage();
        // A reply preview is attached only when the message has a parent. The new item itself is
        // cast to ReplyMessageHandler to receive the preview's events, and isSelf compares the
        // parent's reply sender id with currentUserId.
        if (parentMessage != null) {
            boolean isSelf = Intrinsics.areEqual(parentMessage.getSenderReply().getId(), currentUserId);
            ReplyToMessageVM replyToChatMessageVM =
                    new ReplyToMessageVM(parentMessage, isSelf, resourceProvider, (ReplyToMessageVM.ReplyMessageHandler) chatMessageVM);
            chatMessageVM.setParentMessageVM(replyToChatMessageVM);
        }
        return chatMessageVM;
    }

    /**
     * Adds new messages to a section and returns the number of sections added
     */
    public final int addListOfMessages(List<ChatMessageVM> messageList, ListDirection listDirection,
                                       BaseChatWindowVM chatWindowVM, HashMap<Long, Long> messageMap) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        Intrinsics.checkNotNullParameter(listDirection, "listDirection");
        Intrinsics.checkNotNullParameter(chatWindowVM, "chatWindowVM");
        Intrinsics.checkNotNullParameter(messageMap, "messageMap");
        // Before the window is touched, createSections fills messageMap and links same-sender
        // neighbours inside each new bucket.
        Map<ChatMessageSectionKey, List<ChatMessageVM>> map = createSections(messageList, messageMap);
        // Counts only sections that were empty before this call; appending or prepending to a
        // section that already has messages leaves the count unchanged. For example, new messages
        // for two days where only one day already had messages returns 1.
        int numberOfSectionAddedTo = 0;
        for (ChatMessageSectionKey key : map.keySet()) {
            List<ChatMessageVM> list = map.get(key);
            if (list == null) continue;
            MessageSection<ChatMessageSectionKey, ChatMessageVM> chatSection = chatWindowVM.getSection(key);
            if (!list.isEmpty()) {
                // An empty section takes the bucket as it is, so the direction does not matter and
                // there is no seam between old and new messages to link.
                if (chatSection.getMessages().isEmpty()) {
                    chatSection.addMessages(list);
                    numberOfSectionAddedTo++;
                } else if (listDirection == ListDirection.BOTTOM) {
                    ChatMessageVM lastMessage = CollectionsKt.last(chatSection.getMessages());
                    ChatMessageVM firstMessage = CollectionsKt.first(list);
                    configureForSameSenderForAddingInBottom(lastMessage, firstMessage);
                    chatSection.addMessages(list);
                } else if (listDirection == ListDirection.TOP) {
                    ChatMessageVM firstMessage = CollectionsKt.first(chatSection.getMessages());
                    ChatMessageVM lastMessage = CollectionsKt.last(list);
                    configureMergingOnTop(lastMessage, firstMessage);
                    chatSection.prependMessages(list);
                }
            }
        }
        return numberOfSectionAddedTo;
    }

    /**
     * If the two messages share a sender, the upper one loses its profile picture and the lower
     * one its team name. This is the same outcome as configureForSameSenderForAddingInBottom; only
     * the operand order of isSameSender differs.
     */
    public final void configureMergingOnTop(ChatMessageVM lastMessageOfSectionAtTop, ChatMessageVM firstMessageOfSectionAtBottom) {
        Intrinsics.checkNotNullParameter(lastMessageOfSectionAtTop, "lastMessageOfSectionAtTop");
        Intrinsics.checkNotNullParameter(firstMessageOfSectionAtBottom, "firstMessageOfSectionAtBottom");
        if (firstMessageOfSectionAtBottom.isSameSender(lastMessageOfSectionAtTop)) {
            firstMessageOfSectionAtBottom.setShowUserTeamName(false);
            lastMessageOfSectionAtTop.setShowProfilePic(false);
        }
    }

    public final List<ChatMessageVM> convertToMessageVM(List<? extends IMessage> list,
                                                        IMessageHandler handler,
                                                        ResourceProvider resourceProvider, String currentUserId) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        // The list is pre-sized to the input size, and collectionSizeOrDefault falls back to 10
        // when the input is not a Collection. The output has one item per message, in input order.
        List<ChatMessageVM> messageVMList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (IMessage message : list) {
            ChatMessageVM chatMessageVM = getMessageVM(message, handler, resourceProvider, currentUserId);
            messageVMList.add(chatMessageVM);
        }
        return messageVMList;
    }


    /**
     * Each bucket keeps input order. getMessageIndex binary-searches sections by ascending
     * timestamp, so callers should pass messages already sorted by time.
     */
    public final Map<ChatMessageSectionKey, List<ChatMessageVM>> createSections(List<ChatMessageVM> messageList, HashMap<Long, Long> messageMap) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        Intrinsics.checkNotNullParameter(messageMap, "messageMap");
        Map<ChatMessageSectionKey, List<ChatMessageVM>> map = new HashMap<>();
        for (ChatMessageVM messageVM : messageList) {
            // A repeated message id overwrites its earlier timestamp in messageMap.
            messageMap.put(messageVM.getIMessage().getMessageId(), messageVM.getIMessage().getMessageTimestamp());
            // The bucket is chosen by the day number of the timestamp. For example, two messages
            // on one day and one on the next give two buckets, of sizes 2 and 1.
            Number day = DateUtils.getDayNumber(messageVM.getIMessage().getMessageTimestamp());
            Intrinsics.checkNotNullExpressionValue(day, "day");
            ChatMessageSectionKey key = new ChatMessageSectionKey(day.longValue());
            List<ChatMessageVM> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            Intrinsics.checkNotNullExpressionValue(list, "map[chatMessageKey] ?: A\u2026Key] = this\n            }");
            // Only neighbours inside the same bucket are linked, so a same-sender run that crosses
            // into a new day is styled as two separate runs.
            if (list.size() > 0) {
                ChatMessageVM lastMessage = list.get(list.size() - 1);
                Intrinsics.checkNotNullExpressionValue(lastMessage, "list[list.size - 1]");
                configureForSameSenderForAddingInBottom(lastMessage, messageVM);
            }
            list.add(messageVM);
        }
        return map;
    }

    public final void configureForSameSenderForAddingInBottom(ChatMessageVM lastMessageOfSectionAtTop, ChatMessageVM firstMessageOfSectionAtBottom) {
        Intrinsics.checkNotNullParameter(lastMessageOfSectionAtTop, "lastMessageOfSectionAtTop");
        Intrinsics.checkNotNullParameter(firstMessageOfSectionAtBottom, "firstMessageOfSectionAtBottom");
        if (lastMessageOfSectionAtTop.isSameSender(firstMessageOfSectionAtBottom)) {
            firstMessageOfSectionAtBottom.setShowUserTeamName(false);
            lastMessageOfSectionAtTop.setShowProfilePic(false);
        }
    }

    /**
     * Newer messages are fetched on the io scheduler, and the conversion runs on the main thread.
     * The other fetches follow the same pattern.
     */
    public final Observable<List<ChatMessageVM>> fetchMessagesAfterTime(long timeStamp, IChatChannel chatChannel,
                                                                            IMessageHandler messageHandler,
                                                                            ResourceProvider resourceProvider,
                                                                            String currentUserId, boolean isFilterDeletedMessage) {
        // timeStamp and the deleted-message flag go to the channel unchanged; which messages come
        // back is decided by fetchNextMessages.
        Intrinsics.checkNotNullParameter(chatChannel, "chatChannel");
        Intrinsics.checkNotNullParameter(messageHandler, "messageHandler");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Observable<List<ChatMessageVM>> messageVmList = chatChannel.fetchNextMessages(timeStamp, isFilterDeletedMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(it -> {
                    Intrinsics.checkNotNullParameter(ChatWindowMessagingHelper.this, "this$0");
                    Intrinsics.checkNotNullParameter(messageHandler, "$messageHandler");
                    Intrinsics.checkNotNullParameter(resourceProvider, "$resourceProvider");
                    Intrinsics.checkNotNullParameter(currentUserId, "$currentUserId");
                    Intrinsics.checkNotNullParameter(it, "it");
                    return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
                });
        Intrinsics.checkNotNullExpressionValue(messageVmList, "chatChannel.fetchNextMes\u2026erId ?: \"\")\n            }");
        return messageVmList;
    }

    public final Observable<List<ChatMessageVM>> fetchMessagesBeforeTime(long timeStamp, IChatChannel chatChannel,
                                                                             IMessageHandler messageHandler,
                                                                             ResourceProvider resourceProvider,
                                                                             String currentUserId, boolean isFilterDeletedMessage) {
        Intrinsics.checkNotNullParameter(chatChannel, "chatChannel");
        Intrinsics.checkNotNullParameter(messageHandler, "messageHandler");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Observable<List<ChatMessageVM>> messageVmList = chatChannel.fetchPreviousSucceededMessages(timeStamp, isFilterDeletedMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(it -> {
                    Intrinsics.checkNotNullParameter(ChatWindowMessagingHelper.this, "this$0");
                    Intrinsics.checkNotNullParameter(messageHandler, "$messageHandler");
                    Intrinsics.checkNotNullParameter(resourceProvider, "$resourceProvider");
                    Intrinsics.checkNotNullParameter(currentUserId, "$currentUserId");
                    Intrinsics.checkNotNullParameter(it, "it");
                    return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
                });
        Intrinsics.checkNotNullExpressionValue(messageVmList, "chatChannel.fetchPreviou\u2026          )\n            }");
        return messageVmList;
    }

    /**
     * The parameter order differs from the two fetches above: the channel comes first, and
     * currentUserId comes before resourceProvider.
     */
    public final Observable<List<ChatMessageVM>> fetchPreviousNextAndSpecifiedMessage(
            IChatChannel chatChannel, long timeStamp,
            IMessageHandler messageHandler, String currentUserId,
            ResourceProvider resourceProvider,
            boolean isFilterDeletedMessage) {
        Intrinsics.checkNotNullParameter(chatChannel, "chatChannel");
        Intrinsics.checkNotNullParameter(messageHandler, "messageHandler");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Observable<List<ChatMessageVM>> messageVmList = chatChannel.getPreviousAndNextMessages(timeStamp, isFilterDeletedMessage)
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .map(
                        it -> {
                            Intrinsics.checkNotNullParameter(ChatWindowMessagingHelper.this, "this$0");
                            Intrinsics.checkNotNullParameter(messageHandler, "$messageHandler");
                            Intrinsics.checkNotNullParameter(resourceProvider, "$resourceProvider");
                            Intrinsics.checkNotNullParameter(currentUserId, "$currentUserId");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
                        }
                );
        Intrinsics.checkNotNullExpressionValue(messageVmList, "chatChannel.getPreviousA\u2026          )\n            }");
        return messageVmList;
    }

    public final Observable<List<ChatMessageVM>> fetchInitialMessages(
            IChatChannel chatChannel,
            IMessageHandler messageHandler,
            String currentUserId,
            ResourceProvider resourceProvider,
            boolean isFilterDeletedMessage) {
        Intrinsics.checkNotNullParameter(chatChannel, "chatChannel");
        Intrinsics.checkNotNullParameter(messageHandler, "messageHandler");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        // No subscribeOn or observeOn is applied here, so the fetch and the conversion run on
        // whatever threads the channel's observable and the subscriber use, unlike the other
        // fetches.
        Observable<List<ChatMessageVM>> messageVmList = chatChannel.fetchInitialMessages(isFilterDeletedMessage)
                .map(it -> {
                    Intrinsics.checkNotNullParameter(ChatWindowMessagingHelper.this, "this$0");
                    Intrinsics.checkNotNullParameter(messageHandler, "$messageHandler");
                    Intrinsics.checkNotNullParameter(resourceProvider, "$resourceProvider");
                    Intrinsics.checkNotNullParameter(currentUserId, "$currentUserId");
                    Intrinsics.checkNotNullParameter(it, "it");
                    return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
                });
        return messageVmList;
    }

    /**
     * Finds the message with the given timestamp by binary search inside its day's section.
     * The returned position counts one header row per section; (-1, null) when not found.
     */
    public final Pair<Integer, ChatMessageVM> getMessageIndex(SectionMap<ChatMessageSectionKey, ChatMessageVM> messages, long timestamp) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        // A null day number matches no section, which leads to (-1, null).
        Number day = DateUtils.getDayNumber(timestamp);
        ObservableList<MessageSection<ChatMessageSectionKey, ChatMessageVM>> sections = messages.sections();
        Iterable sectionIterable = sections;
        Collection matchingSections = new ArrayList();
        Iterator iterator = sectionIterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            MessageSection it = (MessageSection) element;
            long sectionDate = ((ChatMessageSectionKey) it.getKey()).getSectionDate();
            boolean isSameDay = day != null && sectionDate == day.longValue();
            if (isSameDay) {
                matchingSections.add(element);
            }
        }

        // Only the first section whose date matches is searched.
        MessageSection<ChatMessageSectionKey, ChatMessageVM> section = (MessageSection) CollectionsKt.firstOrNull((List) matchingSections);
        if (section != null) {
            int sectionIndex = sections.indexOf(section);
            // After the loop, this holds the flat index of this section's header minus one,
            // because each earlier section adds its messages plus one header row. For example,
            // with an earlier section of 3 messages, the value is -1 + 4 = 3, and a match at
            // middleIndex 2 returns 3 + 2 + 2 = 7.
            int sectionStartAt = -1;
            int index = 0;

            for (int i = sectionIndex; index < i; ++index) {
                sectionStartAt += ((MessageSection) sections.get(index)).getMessages().size() + 1;
            }

            List<ChatMessageVM> messageList = ((MessageSection) sections.get(sectionIndex)).getMessages();
            int lastIndex = CollectionsKt.getLastIndex(messageList);
            int startIndex = 0;

            // The search assumes ascending timestamps within the section. An empty section gives
            // lastIndex -1, so the loop never runs. With duplicate timestamps, whichever equal
            // element the search reaches first is returned.
            for (int middleIndex = (startIndex + lastIndex) / 2; startIndex <= lastIndex; middleIndex = (startIndex + lastIndex) / 2) {
                if (messageList.get(middleIndex).getIMessage().getMessageTimestamp() < timestamp) {
                    startIndex = middleIndex + 1;
                } else if (messageList.get(middleIndex).getIMessage().getMessageTimestamp() == timestamp) {
                    return new Pair(sectionStartAt + middleIndex + 1 + 1, messageList.get(middleIndex));
                } else {
                    lastIndex = middleIndex - 1;
                }
            }
        }
        return new Pair(-1, null);
    }

    public final String getTypingIndicator(List<String> memberList,
                                           ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        // No typers gives an empty string, one typer gives that member's string itself, and
        // several give the generic chat_typing resource.
        return memberList.isEmpty() ? "" : (memberList.size() == 1 ? memberList.get(0) : resourceProvider.getString(R.string.chat_typing));
    }

    /**
     * Passes straight through to the channel with no scheduler or conversion, so callers receive
     * raw IMessage lists.
     */
    public final Observable<List<IMessage>> fetchMessagesChanges(
            IChatChannel chatChannel, long lastMessageTimestamp, boolean isFilterDeletedMessage) {
        Intrinsics.checkNotNullParameter(chatChannel, "chatChannel");
        return chatChannel.fetchMessagesChanges(lastMessageTimestamp, isFilterDeletedMessage);
    }
}
