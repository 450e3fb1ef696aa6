/*
 * Runs Apollo GraphQL queries and mutations as RxJava Observables and turns their failures into
 * error objects. For each request a factory builds an ApolloClient from the operation, and
 * Rx2Apollo wraps the call. HTTP exceptions are replaced with a GraphQLError. The stream then
 * fails if the response carries GraphQL errors, with status and message details read from the
 * error's extensions. Last, every failure from query, mutate and reactQuery passes through the
 * optional custom mapper. The constructor sets all key names and the default message, and nothing
 * changes them afterwards.
 */
package o;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.garmeza.infra.graphql.models.GraphQLError;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Q is the throwable type the custom mapper produces. The public methods never expose it, so their
 * streams stay typed by the response.
 */
public final class ApolloGraphQlClient<Q extends Throwable>  implements GraphQlClient {
  /**
   * Builds the client used by query and mutate. It is invoked once per request, with that
   * request's operation.
   */
  private final Function1<Operation<?, ?, ?>, ApolloClient> createApolloClient;

  /**
   * Builds the client used only by reactQuery.
   */
  private final Function1<Operation<?, ?, ?>, ApolloClient> createReactApolloClient;

  /**
   * Optional. The constructor does not null-check it, and errorMapper skips it when it is null.
   */
  private final Function1<Throwable, Q> customErrorMapper;

  /**
   * Key, inside extensions, of the nested map that holds the code, text and title fields.
   */
  private final String errorKey;

  /**
   * Key in the nested map whose non-empty string value overrides MsgText.
   */
  private final String messageKey;

  /**
   * Key of the numeric status in extensions. If it is absent, parseError ignores extensions
   * entirely.
   */
  private final String statusKey;

  private final String msgCodeKey;

  private final String msgTextKey;

  private final String msgTitleKey;

  private final String msgActionTitleKey;

  /**
   * Key in the nested map whose non-empty string value overrides MsgCode.
   */
  private final String codeKey;

  /**
   * Text used when the nested map has no string MsgText and no non-empty message.
   */
  private final String defaultErrorMessage;

  public ApolloGraphQlClient(Function1<? super Operation<?, ?, ?>, ApolloClient> createApolloClient, Function1<? super Operation<?, ?, ?>, ApolloClient> createReactApolloClient, Function1<? super Throwable, ? extends Q> customErrorMapper) {
    Intrinsics.checkNotNullParameter(createApolloClient, "createApolloClient");
    Intrinsics.checkNotNullParameter(createReactApolloClient, "createReactApolloClient");
    this.createApolloClient = (Function1<Operation<?, ?, ?>, ApolloClient>)(Function1)createApolloClient;
    this.createReactApolloClient = (Function1<Operation<?, ?, ?>, ApolloClient>)(Function1)createReactApolloClient;
    this.customErrorMapper = (Function1<Throwable, Q>)(Function1)customErrorMapper;
    this.errorKey = "error";
    this.messageKey = "message";
    this.statusKey = "status";
    this.msgCodeKey = "MsgCode";
    this.msgTextKey = "MsgText";
    this.msgTitleKey = "MsgTitle";
    this.msgActionTitleKey = "MsgActionTitle";
    this.codeKey = "code";
    this.defaultErrorMessage = "Something went wrong, please try again";
  }

  /**
   * Converts transport failures from one call. An ApolloHttpException becomes a GraphQLError built
   * from its message, its HTTP code and the operation name, so a 500 response yields a
   * GraphQLError carrying 500. Any other throwable is re-emitted unchanged.
   */
  private static final <T> Function<Throwable, ObservableSource<? extends Response<T>>> mapErrorFor(final ApolloCall<T> call) {
    return new Function<Throwable, ObservableSource<? extends Response<T>>>() {
        public final ObservableSource<? extends Response<T>> apply(Throwable it) {
          Observable<Response<T>> observable;
          Intrinsics.checkNotNullParameter(it, "it");
          String operationName = call.operation().name().name();
          if (it instanceof ApolloHttpException) {
            String message = ((ApolloHttpException)it).message();
            Intrinsics.checkNotNullExpressionValue(message, "it.message()");
            observable = Observable.error((Throwable)new GraphQLError(message, ((ApolloHttpException)it).code(), operationName));
          } else {
            observable = Observable.error(it);
          }
          return observable;
        }
      };
  }

  /**
   * This is the last error step of every public call. If a mapper exists and returns non-null,
   * that result replaces the error; otherwise the original throwable is re-emitted. The mapper
   * sees GraphQLErrors from HTTP failures and from response errors, as well as any other
   * exception.
   */
  private final <T> Function<Throwable, ObservableSource<? extends Response<T>>> errorMapper() {
    final ApolloGraphQlClient client = this;
    return new Function<Throwable, ObservableSource<? extends Response<T>>>() {
        public final ObservableSource<? extends Response<T>> apply(Throwable it) {
          Intrinsics.checkNotNullParameter(it, "it");
          Function1 mapper = client.customErrorMapper;
          if (mapper != null) {
            Throwable mapped = (Throwable)mapper.invoke(it);
            if (mapped != null)
              it = mapped;
          }
          return Observable.error(it);
        }
      };
  }

  @Override
  public <T> Observable<Response<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> query) {
    Intrinsics.checkNotNullParameter(query, "query");
    // The factory is invoked for every request, with the query itself as its argument.
    ApolloQueryCall<T> apolloQueryCall = this.createApolloClient.invoke(query).query(query);
    Intrinsics.checkNotNullExpressionValue(apolloQueryCall, "createApolloClient(query).query(query)");
    // allowErrors is false here, so any entry in the response's errors list fails the stream, and
    // that failure then reaches the custom mapper.
    Observable<Response<T>> observable = toObservable((ApolloCall)apolloQueryCall).onErrorResumeNext(errorMapper());
    Intrinsics.checkNotNullExpressionValue(observable, "mapToObservableFailOnErr\u2026xt(mapErrorToHostModel())");
    return observable;
  }

  @Override
  public <T> Observable<Response<T>> mutate(Mutation<? extends Operation.Data, T, ? extends Operation.Variables> mutation) {
    Intrinsics.checkNotNullParameter(mutation, "mutation");
    // Same pipeline as query, using the mutation call from the same factory.
    ApolloMutationCall<T> apolloMutationCall = this.createApolloClient.invoke(mutation).mutate(mutation);
    Intrinsics.checkNotNullExpressionValue(apolloMutationCall, "createApolloClient(mutation).mutate(mutation)");
    Observable<Response<T>> observable = toObservable((ApolloCall)apolloMutationCall).onErrorResumeNext(errorMapper());
    Intrinsics.checkNotNullExpressionValue(observable, "mapToObservableFailOnErr\u2026xt(mapErrorToHostModel())");
    return observable;
  }

  @Override
  public <T> Observable<Response<T>> reactQuery(Query<? extends Operation.Data, T, ? extends Operation.Variables> query) {
    Intrinsics.checkNotNullParameter(query, "query");
    // Differs from query only in using the second factory.
    ApolloQueryCall<T> apolloQueryCall = this.createReactApolloClient.invoke(query).query(query);
    Intrinsics.checkNotNullExpressionValue(apolloQueryCall, "createReactApolloClient(query).query(query)");
    Observable<Response<T>> observable = toObservable((ApolloCall)apolloQueryCall).onErrorResumeNext(errorMapper());
    Intrinsics.checkNotNullExpressionValue(observable, "mapToObservableFailOnErr\u2026xt(mapErrorToHostModel())");
    return observable;
  }

  private final <T> Observable<Response<T>> toObservable(ApolloCall<T> apolloCall) {
    // All three public calls go through this overload, so allowErrors is always false for them.
    return toObservable(apolloCall, false);
  }

  // Turns a response carrying a parsed GraphQL error into a failed stream.
  private final <T> Observable<Response<T>> toObservable(final ApolloCall<T> call, final boolean allowErrors) {
    final ApolloGraphQlClient<Q> client = this;
    // mapErrorFor sits before flatMap, so it only sees errors raised by the Apollo call itself.
    // The GraphQLError emitted by toResultObservable bypasses it.
    Observable<Response<T>> observable = Rx2Apollo.from(call).onErrorResumeNext(mapErrorFor(call)).flatMap(new Function<Response<T>, ObservableSource<Response<T>>>() {
          public final ObservableSource<Response<T>> apply(Response<T> res) {
            Intrinsics.checkNotNullParameter(res, "res");
            return client.toResultObservable(res, allowErrors);
          }
        });
    Intrinsics.checkNotNullExpressionValue(observable, "from(call)\n             \u2026Error(res, allowErrors) }");
    return observable;
  }

  /**
   * Returns the parsed error for the first entry of the errors list, or null when that list is
   * null or empty. parseError builds an object on both of its return paths, so the loop ends after
   * the first entry.
   */
  public final <T> GraphQLError getError(Response<T> tResponse, boolean allowErrors) {
    GraphQLError graphQLError = null;
    Intrinsics.checkNotNullParameter(tResponse, "tResponse");
    List<? extends Error> errors = tResponse.errors();
    if (errors != null && !errors.isEmpty()) {
      for (Error it : errors) {
        graphQLError = parseError(it, tResponse.operation().name().name(), allowErrors);
        if (graphQLError != null)
          break;
      }
    }
    return graphQLError;
  }

  private final <T> ObservableSource<Response<T>> toResultObservable(Response<T> tResponse, boolean allowErrors) {
    ObservableSource<Response<T>> observableSource;
    // A non-null error turns the response into a failed stream. Otherwise the response is emitted
    // unchanged, data included.
    GraphQLError graphQLError = getError(tResponse, allowErrors);
    if (graphQLError != null) {
      Observable<Response<T>> errorObservable = Observable.error(graphQLError);
      Intrinsics.checkNotNullExpressionValue(errorObservable, "{\n            Observable\u2026ror(errorModel)\n        }");
      observableSource = errorObservable;
    } else {
      Observable<Response<T>> observable = Observable.just(tResponse);
      Intrinsics.checkNotNullExpressionValue(observable, "just(tResponse)");
      observableSource = observable;
    } 
    return observableSource;
  }

  /**
   * Without a status key in extensions, the result has status 0, an empty code and title, and the
   * error's own message. With one, the fields come from extensions. Example: status 404 with error
   * {MsgCode:"E1", code:"E2", MsgText:"Not found", message:""} gives status 404, code "E2" and
   * text "Not found".
   */
  private final GraphQLError parseError(Error error, String operationName, boolean allowErrors) {
    String msgText, errorTitle, succesCode;
    int status;
    // The error's "extensions" object, which Apollo keeps among the error's other attributes.
    Object extensions = error.getCustomAttributes().get("extensions");
    // A missing key or any value that is not a map counts as empty extensions.
    Map<String, Object> extraParams = extensions instanceof Map ? (Map<String, Object>) extensions : Collections.<String, Object>emptyMap();
    if (!extraParams.isEmpty() && extraParams.containsKey(this.statusKey)) {
      Object statusValue = extraParams.get(this.statusKey);
      // Only a BigDecimal is read. Any other value, such as a string, leaves status at 0.
      Number statusNumber = statusValue instanceof BigDecimal ? (Number)statusValue : null;
      if (statusNumber != null) {
        // intValue truncates, so 403.9 becomes 403.
        status = statusNumber.intValue();
      } else {
        status = 0;
      } 
      // With allowErrors set, error details are only read for a 403 status.
      if (!allowErrors || status == 403) {
        // Only the nested map under errorKey supplies text fields. Values that are not strings are
        // treated as missing.
        Object errorValue = extraParams.get(this.errorKey);
        Map errorMap = errorValue instanceof Map ? (Map)errorValue : null;
        if (errorMap != null) {
          Object msgCodeValue = errorMap.get(this.msgCodeKey);
          String errorCode = msgCodeValue instanceof String ? (String)msgCodeValue : null;
          // Missing fields fall back to empty text, except the message text, which falls back to
          // defaultErrorMessage.
          if (errorCode == null)
            errorCode = ""; 
          Object msgTextValue = errorMap.get(this.msgTextKey);
          String defaultText = msgTextValue instanceof String ? (String)msgTextValue : null;
          if (defaultText == null)
            defaultText = this.defaultErrorMessage; 
          String msgText2 = defaultText;
          errorMap.get(this.msgTitleKey);
          // The action title, not MsgTitle, becomes the title passed to GraphQLError.
          Object actionTitleValue = errorMap.get(this.msgActionTitleKey);
          String errorActionTitle = actionTitleValue instanceof String ? (String)actionTitleValue : null;
          if (errorActionTitle == null)
            errorActionTitle = ""; 
          Object codeValue = errorMap.get(this.codeKey);
          String code = codeValue instanceof String ? (String)codeValue : null;
          if (code == null)
            code = ""; 
          // A non-empty code replaces MsgCode; an empty one keeps MsgCode.
          if (!TextUtils.isEmpty(code))
            errorCode = code; 
          Object messageValue = errorMap.get(this.messageKey);
          String message = messageValue instanceof String ? (String)messageValue : null;
          if (message == null)
            message = ""; 
          // Likewise, a non-empty message replaces MsgText or the default.
          if (!TextUtils.isEmpty(message))
            msgText2 = message; 
          msgText = msgText2;
          errorTitle = errorActionTitle;
          succesCode = errorCode;
        } else {
          // A status without a nested error map keeps the status but blanks all text fields.
          msgText = "";
          errorTitle = "";
          succesCode = "";
        } 
      } else {
        // With allowErrors set and a status other than 403, a GraphQLError is still returned,
        // holding the status and empty texts, so the response still fails.
        msgText = "";
        errorTitle = "";
        succesCode = "";
      } 
      // Argument order is operation name, status, code, title, then text.
      return new GraphQLError(operationName, status, succesCode, errorTitle, msgText);
    } 
    return new GraphQLError(operationName, 0, "", "", error.getMessage());
  }
}
