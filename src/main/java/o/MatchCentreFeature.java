/*
 * Each query method returns a Request. The caller configures it with withToken and withContext,
 * then sends it with enqueue, passing one callback for the response and one for the failure.
 * isPromotionalEnabled reports whether promotional matches apply.
 */
package o;

import com.apollographql.apollo.api.Response;

import java.util.function.Consumer;

/**
 * The match centre's queries (upcoming matches, my matches, offers, promotional matches) for the
 * home screen, each a request that is given the auth token and the request context, then sent.
 */
public interface MatchCentreFeature {

    Request invoke();

    Request myMatches();

    Request offers(boolean onboarding);

    Request promotionalMatches();

    boolean isPromotionalEnabled();

    interface Request {
        Request withToken(String token);

        Request withContext(RequstContext context);

        /** Sends the query; the answer goes to onSuccess, a failure to onError. */
        void enqueue(Consumer<Response<?>> onSuccess, Consumer<Throwable> onError);
    }
}
