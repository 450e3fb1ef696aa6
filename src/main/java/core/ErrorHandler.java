/*
 * Process-wide singleton that turns failures into feedback for the user. It converts throwables
 * into ErrorModel, then shows a top snackbar, a login prompt or a confirmation dialog, and logs
 * server errors as analytics events. Views are passed in on each call, but dialogs, most colours
 * and the login flow use the activity given to setActivity, so that must be called before those
 * paths run. handleError serves ErrorModel values and handleResult serves ApiErrorResult values
 * that carry an action. Both paths send statuses of 500 and above to logApiError.
 */
package core;

import android.app.Activity;
import android.view.View;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.FlipNavigate;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.topsnackbar.TSnackbar;
import com.app.dream11.utils.FlowStates;
import com.app.dream11Pro.R.drawable;
import com.garmeza.feature.react.ReactRoute;
import com.garmeza.infra.graphql.models.GraphQLError;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.Collections;

import common.AnalyticsTracker;
import common.ErrorResult;

import o.CommonExtensionsKt;

import retrofit2.HttpException;

public class ErrorHandler {

  /**
   * Created lazily by getInstance. This one object holds the current activity and the login dialog
   * for the whole process.
   */
  private static ErrorHandler instance;
  /**
   * Screen used for colours, dialogs and navigation. It stays null until setActivity is called.
   */
  private BaseActivity activity;
  private final static Object LOCK = new Object();
  /**
   * Cached login prompt. It is reused while its owner activity stays the same, and its positive
   * button clears it.
   */
  private ActionDialog loginDialog = null;

  private ErrorHandler() {
  }

  /**
   * Double-checked locking. The unlocked check avoids synchronizing once the instance exists, and
   * the locked check stops two threads that both saw null from each creating one.
   */
  public static ErrorHandler getInstance() {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new ErrorHandler();
        }
      }
    }
    return instance;

  }
  public void setActivity(BaseActivity activity) {
    this.activity = new WeakReference<>(activity).get();
  }

  public void showError(View root, ErrorModel errorModel) {
    handleError(root, errorModel);
  }

  public void showError(View root, ErrorModel errorModel, boolean forceShow) {
    handleError(root, errorModel, forceShow);
  }

  /**
   * A presenter's error: an API result, an error model, or else a message shown as an error.
   */
  public void showError(View root, ErrorResult error) {
    // Dispatches on the runtime type of the wrapped result. Any other result is shown as its
    // message with an empty title, and only when a root view exists. That branch takes its colour
    // from the view's own resources, so it works without an activity.
    Object result = error.getResult();
    if (result instanceof ApiErrorResult) {
      handleResult(root, (ApiErrorResult) result);
    } else if (result instanceof ErrorModel) {
      handleError(root, (ErrorModel) result);
    } else if (root != null) {
      showSnackbar(root, "", error.message(), root.getResources().getColor(2131100699));
    }
  }

  public void handleError(View root, ErrorModel errorModel) {
    handleError(root, errorModel, false);
  }

  /**
   * The order of the checks decides what is shown. A logout message code always opens the login
   * prompt, even with forceShow. Next, forceShow shows the title and text in a different colour.
   * Next, a status of 500 or more shows an empty title with a fixed apology, unless the message
   * code is MG0119, which keeps the server text. Any other case shows the model's title and text.
   * Example: status 503 with code MG0001 shows the apology. Every exception, for example from an
   * unset activity, is caught and only printed.
   */
  public void handleError(View root, ErrorModel errorModel, boolean forceShow) {
    try {
      if (AppConstants.LOGOUT_MSG_CODE.equals(errorModel.getError().getMsgCode())) {
        showLoginDialog();
      } else if (forceShow) {
        showSnackbar(root, errorModel.getError().getMsgTitle(), errorModel.getError().getMsgText(),
            activity.getResources().getColor(2131100708));
      } else if (errorModel.getError().getHttpCode() >= 500) {
        if ("MG0119"
            .equalsIgnoreCase(errorModel
                .getError()
                .getMsgCode())) {
          showSnackbar(root, "", errorModel.getError().getMsgText(),
              activity.getResources().getColor(2131100699));
        } else {
          showSnackbar(root, "", "Sorry, we have an issue. We\u2019ll be back in no time!",
              activity.getResources().getColor(2131100699));
        }
      } else {
        showSnackbar(root, errorModel.getError().getMsgTitle(), errorModel.getError().getMsgText(),
            activity.getResources().getColor(2131100699));
      }

      // Forced displays are not logged, and logApiError itself drops statuses below 500.
      if (errorModel != null && errorModel.getError() != null && !forceShow) {
        logApiError(errorModel.getError().getApiEndPoint(), errorModel.getError().getHttpCode());
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends one analytics event with the status and only the path of the endpoint. For example,
   * "/v1/teams?id=3" is logged as "/v1/teams". A null or malformed endpoint makes URI.create
   * throw; that exception is caught, so no event is sent.
   */
  public static void logApiError(String endPoint, int httpCode) {
    if (httpCode > 499) {
      try {
        NewEvents events = new NewEvents("Client received API Error", EventCategory.$UNKNOWN);
        URI uri = URI.create(endPoint);
        events.addProperty("statusCode", httpCode);
        events.addProperty("api", uri.getPath());
        new EventLogger().log(events);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * A null result is ignored. The error is logged before any other check. A 403 then stops without
   * any UI. Otherwise the action chooses the login prompt, the help dialog or a snackbar, and a
   * payload that is not an ErrorMessage shows nothing.
   */
  public void handleResult(View root, ApiErrorResult synchronousResult) {
    if (synchronousResult != null) {
      logApiError(synchronousResult.getApiEndPoint(), synchronousResult.getHttpCode());
      if (synchronousResult.getHttpCode() == 403) {
        return;
      }

      switch (synchronousResult.getAction()) {
        case SHOW_LOGOUT:
          showLoginDialog();
          break;
        case SHOW_LOGIN_ERROR_DIALOG:
          if (synchronousResult.getPayload() instanceof ErrorMessage) {
            showErrorDialog((ErrorMessage) synchronousResult.getPayload());
          }
          break;
        default:
          if (synchronousResult.getPayload() instanceof ErrorMessage) {
            showSnackbar(root,
                ((ErrorMessage) synchronousResult.getPayload()).getTitle(),
                ((ErrorMessage) synchronousResult.getPayload()).getMessage(),
                activity.getResources().getColor(2131100699));
          }
      }
    }

  }

  /**
   * Converts the same way as toErrorModel(Throwable), then stamps the called URL on the error so
   * logApiError can later report its path.
   */
  public ErrorModel toErrorModel(String apiCallUrl, Throwable t) {
    ErrorModel errorModel = toErrorModel(t);
    if (errorModel != null && errorModel.getError() != null) {
      errorModel.getError().setApiEndPoint(apiCallUrl);
    }
    return errorModel;
  }

  /**
   * Resolution order: a throwable that is itself an ErrorModel, or whose direct cause is one, is
   * returned as it is, without an inner exception. A GraphQLError goes through the extension
   * converter. A retrofit HttpException is parsed from its response, and an Apollo HTTP exception
   * is read for its code and message. Anything else, or a conversion that throws, falls through to
   * the default below.
   */
  public ErrorModel toErrorModel(Throwable t) {
    ErrorModel errorModel = null;
    if (t instanceof ErrorModel) {
      return (ErrorModel) t;
    } else if (t != null && t.getCause() != null && t.getCause() instanceof ErrorModel) {
      return (ErrorModel) t.getCause();
    } else if (t instanceof GraphQLError) {
      // The app's GraphQL client (o.ApolloGraphQlClient) hands HTTP and service failures on as GraphQLError.
      return CommonExtensionsKt.toErrorModel((GraphQLError) t);
    }
    if (t != null) {
      if (t instanceof HttpException) {
        try {
          HttpException exception = (HttpException) t;
          errorModel = ErrorParser.parse(exception.response());

          // A body that cannot be parsed still produces a model with a resource message, so the
          // status can be set on it.
          if (errorModel == null) {
            errorModel = new ErrorModel("", DreamApplication.getAppContext().getString(2131887549));
          }
          // The status comes from the exception and replaces any code read from the body.
          errorModel.getError().setHttpCode(exception.code());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (t instanceof ApolloHttpException) {
        try {
          ApolloHttpException exception = (ApolloHttpException) t;
          errorModel = fromApolloException(exception);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // Reached for a null throwable, an unrecognised type, or a failed conversion. With no network
    // the fallback carries a resource message; otherwise it uses the empty constructor.
    if (errorModel == null) {
      if (!AppUtils.isNetworkAvailable(DreamApplication.getInstance())) {
        errorModel = new ErrorModel("", DreamApplication.getAppContext().getString(2131887549));
      } else {
        errorModel = new ErrorModel();
      }
    }
    // Keeps the original throwable on the model. A null throwable leaves this unset.
    if (t != null)
      errorModel.getError().setInnerException(t);
    return errorModel;
  }

  /**
   * Builds a new model from the exception's status code and message only; the response body is not
   * read.
   */
  public static ErrorModel fromApolloException(ApolloHttpException apolloException) {
    ErrorModel errorModel = new ErrorModel();
    errorModel.getError().setHttpCode(apolloException.code());
    errorModel.getError().setMessage(apolloException.getMessage());

    return errorModel;
  }

  /**
   * Without an activity there is no context for strings or the dialog, so nothing is shown. The
   * positive button starts the login flow, the negative button opens a help page and tracks the
   * click with the error text, and the cross button does nothing.
   */
  private void showErrorDialog(ErrorMessage error) {
    if (activity == null)
      return;
    ConfirmationDialog.Listener listener = new ConfirmationDialog.Listener() {
      @Override
      public void onPositiveButtonClicked() {
        performLoginFlow();
      }

      @Override
      public void onNegativeButtonClicked() {
        AppUtils.openWebPage(activity, "HELP",
            "https://support.example/hc/en-us/articles/360020774352");
        new AnalyticsTracker().trackHelpClicked(error.getMessage());

      }

      @Override
      public void onCrossButtonClicked() {

      }
    };
    String title = activity.getString(2131887137);
    String message = activity.getString(2131887135);
    String positiveText = activity.getString(2131887502);
    String negativeText = activity.getString(2131886541);

    new ConfirmationDialog(activity, listener, title, message, positiveText, negativeText,
        null, drawable.ic_vector_spot_illustrations, false).show();


  }

  /**
   * Hands a LOGIN flow state to the activity's own flow handling. Does nothing when no activity is
   * set.
   */
  private void performLoginFlow() {
    if (activity != null) {
      FlowState flowState = new FlowState(FlowStates.LOGIN);
      activity.performFlowOperation(flowState);
    }
  }

  public void showLoginDialog() {
    showLoginDialog(activity);
  }

  public void showLoginDialog(Activity activity) {
    // Returns when the activity is missing or finishing, or when the session is already logged
    // out. Once past this check the login-prompt event is tracked each time, even if the dialog is
    // already showing.
    if (activity == null || activity.isFinishing() || isNotLoggedIn()) {
      return;
    }
    SessionDataProvider sessionDataProvider = new SessionDataProvider();
    AnalyticsTracker analyticsTracker = new AnalyticsTracker();
    analyticsTracker.trackLoginPrompt("auto");

    // The dialog is reused while it belongs to this activity; the listener clears it so the next
    // prompt rebuilds it for the then-current activity.
    if (loginDialog == null || loginDialog.getOwnerActivity() != activity) {
      // On confirm, session data is reset unless the activity is finishing. The user is then sent
      // to pre-login: on ReactHomeActivity through a React route that clears the stack, elsewhere
      // through a LOGIN_SELECTION flow that clears the task and starts an activity. Nulling the
      // field makes the next prompt build a new dialog.
      ActionDialog.Listener positiveListener = () -> {
        if (!activity.isFinishing()) {
          sessionDataProvider.invoke().reset();
        }
        sessionDataProvider.getDataManager().getSignupData();
        if (activity instanceof ReactHomeActivity) {
          ((ReactHomeActivity) activity).navigate(
              Collections.emptyMap(),
              ReactRoute.PreLogin.name(),
              FlipNavigate.CLEAR_STACK);
        } else {
          FlowState flowState = new FlowState(FlowStates.LOGIN_SELECTION);
          flowState.clearTask();
          flowState.putExtra("shouldStartActivity", true);
          FlowNavigator.INSTANCE.navigate(flowState, activity);
        }
        loginDialog = null;
      };
      String title = activity.getString(2131887340);
      String message = activity.getString(2131887339);
      String positiveText = activity.getString(2131887341);

      loginDialog = new ActionDialog(activity, positiveListener, title, message, positiveText,
          drawable.ic_vector_spot_illustrations);
      loginDialog.setOwnerActivity(activity);
      // Back and outside taps cannot dismiss the dialog, so the positive button is the only way
      // out.
      loginDialog.setCancelable(false);
      loginDialog.setCanceledOnTouchOutside(false);
    }
    // Stops the same dialog from being shown twice when several errors arrive together.
    if (!loginDialog.isShowing()) {
      loginDialog.show();
    }


  }

  private static boolean isNotLoggedIn() {
    return !(DreamApplication.getDataManager().getSignupData().getSession().isUserLoggedIn());
  }

  /**
   * Does nothing without a root view. Title and message are formatted with the view's context, and
   * a duration of 0 and an offset of 0 are passed to TSnackbar as they are.
   */
  private static void showSnackbar(View root, String title, String message, int bgColor) {

    if (root != null) {
      TSnackbar.make(root, TextFormatter.format(root.getContext(), title),
              TextFormatter.format(root.getContext(), message), 0).setBackgroundColor(bgColor).applyStyle()
              .setOffset(0).show();
    }
  }

  /**
   * Wraps a string-resource message in a model and sends it through handleError on the activity's
   * root view. It is skipped when no activity is set, and any exception is printed.
   */
  public void showDefaultError() {
    try {
      if (activity != null) {
        handleError(activity.getRootView(),
                new ErrorModel(DreamApplication.getAppContext()
                        .getString(2131887112)));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
