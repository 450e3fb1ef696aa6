/*
 * Data binding adapters that copy XML attribute values onto a ChatListSuggestedPeopleComponent.
 * Each value is applied only when both it and the view are non-null, so a binding that leaves an
 * attribute unset, or passes null for it, keeps the view's current setting for that attribute.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BindingAdapter;

import o.RecommendedProfileCallback;

public final class ChatListSuggestedPeopleComponentKt {

    /**
     * With requireAll set to false, binding may call this with any subset of the four attributes
     * bound; unbound boxed values arrive as null and are skipped.
     */
    @BindingAdapter(
            requireAll = false,
            value = {"profileRecommendationData", "shouldMakeNetworkCall", "source", "chatListSize"}
    )
    public static final void setRecommenededProfile(ChatListSuggestedPeopleComponent view, RecommendedProfileCallback profileRecommendationData, Boolean shouldMakeNetworkCall, String source, Integer chatListSize) {
        if (source != null && view != null) {
            view.setSource(source);
        }

        if (chatListSize != null) {
            int intSize = chatListSize.intValue();
            if (view != null) {
                view.setChatListSize(intSize);
            }
        }

        if (shouldMakeNetworkCall != null) {
            Boolean booleanData = shouldMakeNetworkCall;
            if (view != null) {
                view.setShouldMakeNetworkCall(booleanData);
            }
        }

        // A null callback leaves the view's callback as it was.
        RecommendedProfileCallback callback = profileRecommendationData;
        RecommendedProfileCallback chatListCallback = callback;
        if (callback != null && view != null) {
            view.setCallback(chatListCallback);
        }
    }

    /**
     * A null visibility is ignored, so the view keeps whatever visibility it last received.
     */
    @BindingAdapter({"findContactVisibility"})
    public static final void setFindContactVisibility(ChatListSuggestedPeopleComponent view, Boolean visibility) {
        if (visibility != null) {
            Boolean booleanData = visibility;
            if (view != null) {
                view.setFindContactVisibility(booleanData);
            }
        }
    }
}
