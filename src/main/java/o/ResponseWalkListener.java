/*
 * Visitor over a GraphQL response: the walker reports its progress through these calls. R is the
 * type passed with each field's before and after calls, and object entries pass an Optional holder
 * instead.
 */
package o;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Optional;

import java.util.List;

/**
 * Callbacks for walking a response: before/after pairs bracket each field and object, and onIndex
 * marks the position within a list.
 */
public interface ResponseWalkListener<R> {
    void onIndex(int index);

    void onStart();

    void beforeField(ResponseField responseField, R r);

    void beforeObject(ResponseField responseField, Optional holder);

    void onValue(Object obj);

    void onFinish();

    void afterField(ResponseField responseField, R r);

    void afterObject(ResponseField responseField, Optional holder);

    void onList(List<?> list);
}
