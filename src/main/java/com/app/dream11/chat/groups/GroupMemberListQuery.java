/*
 * Wraps a paged member-list query as an Observable. Each subscription asks the query for its next
 * page, maps every member to a group user through the data extractor, and emits that list once
 * before completing. Errors from the query are mapped by the same extractor and sent as errors.
 * hasMoreMember reports whether another page remains, so callers can subscribe repeatedly to walk
 * through the pages.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IChatGroupMemberList;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.query.MemberListQuery;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberListQuery implements IChatGroupMemberList {
    private final ISendbirdDataExtractor dataExtractor;
    private final MemberListQuery query;

    public GroupMemberListQuery(MemberListQuery memberListQuery, ISendbirdDataExtractor iSendbirdDataExtractor) {
        Intrinsics.checkNotNullParameter(memberListQuery, "query");
        Intrinsics.checkNotNullParameter(iSendbirdDataExtractor, "dataExtractor");
        this.query = memberListQuery;
        this.dataExtractor = iSendbirdDataExtractor;
    }

    @Override
    public Observable<List<IGroupUser>> fetchMemberList() {
        // Nothing is fetched until subscription; each subscriber triggers its own next() call,
        // which advances the shared query by one page.
        Observable create = Observable.create((ObservableOnSubscribe<Object>) observableEmitter -> subscribeToMemberList(this, observableEmitter));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026}\n            }\n        }");
        return create;
    }

    private static final void subscribeToMemberList(GroupMemberListQuery groupMemberListQuery, ObservableEmitter observableEmitter) {
        Intrinsics.checkNotNullParameter(groupMemberListQuery, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        groupMemberListQuery.query.next((list, sendbirdException) -> onMemberListResult(groupMemberListQuery, observableEmitter, list, sendbirdException));
    }

    private static final void onMemberListResult(GroupMemberListQuery groupMemberListQuery, ObservableEmitter observableEmitter, List list, SendbirdException sendbirdException) {
        Intrinsics.checkNotNullParameter(observableEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(groupMemberListQuery, "this$0");
        // An error takes precedence over any list passed alongside it, and each branch checks
        // isDisposed so nothing is emitted to a subscriber that has gone away.
        if (sendbirdException != null && !observableEmitter.isDisposed()) {
            observableEmitter.onError(groupMemberListQuery.dataExtractor.mapErrorFromSendbird(sendbirdException));
            observableEmitter.onComplete();
        } else if (list != null) {
            if (!observableEmitter.isDisposed()) {
                // Members keep their order, so a page of three members becomes a three-item list
                // in the same sequence.
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    arrayList.add(groupMemberListQuery.dataExtractor.getGroupUser((Member) obj));
                }
                observableEmitter.onNext(arrayList);
                observableEmitter.onComplete();
            }
        } else if (!observableEmitter.isDisposed()) {
            // A null list with no error is treated as an empty page, not as an error.
            observableEmitter.onNext(CollectionsKt.emptyList());
            observableEmitter.onComplete();
        }
    }

    @Override
    public boolean hasMoreMember() {
        return this.query.getHasNext();
    }
}
