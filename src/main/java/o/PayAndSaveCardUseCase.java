/*
 * Sends one pay-and-save-card request per execute call and reports each stage to a
 * ResponseListener. On subscription it sends Loading, after updating the tracker's auth from the
 * base64 request. A result sends Complete with the returned URL, and a failure sends Error with
 * the throwable. The request runs on the io scheduler and results arrive on the main thread. Every
 * subscription joins one CompositeDisposable, so cancel stops all started requests. An RxJava
 * CompositeDisposable that has been disposed also disposes anything added to it later.
 */
package o;

import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.graphql.api.PayAndSaveCardMutation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PayAndSaveCardUseCase implements CancellableUseCase {
  private static final void sendLoading(PayAndSaveCardUseCase useCase, ResponseListener listener) {
    Intrinsics.checkNotNullParameter(useCase, "this$0");
    Intrinsics.checkNotNullParameter(listener, "$listener");

    // The tracker's auth is set first, and only then does the listener receive Loading.
    CardEventTracker.INSTANCE.updateAuth(ExtensionsKt.asAuthModel(useCase.base64Request));
    listener.onEvent((Response) Response.Loading.INSTANCE);
  }

  /**
   * All four request inputs are null-checked in the constructor and then sent unchanged with each
   * execute call.
   */
  private final String base64Request;

  private final String checksum;

  private final CardDetails cardDetails;

  private final ConsentType consentType;

  /**
   * Collects the subscription from each execute call, so one cancel covers them all.
   */
  private final CompositeDisposable disposable;

  public PayAndSaveCardUseCase(String base64Request, String checksum,
      CardDetails cardDetails, ConsentType consentType) {
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
    Intrinsics.checkNotNullParameter(consentType, "consentType");
    this.base64Request = base64Request;
    this.checksum = checksum;
    this.cardDetails = cardDetails;
    this.consentType = consentType;
    this.disposable = new CompositeDisposable();
  }

  public void execute(final ResponseListener<String> listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    CompositeDisposable disposables = this.disposable;
    CardApiRequests repository = CardApiRequests.INSTANCE;
    // doOnSubscribe runs when the chain is subscribed, before any result, which puts Loading ahead
    // of Complete or Error.
    disposables.add(CardApiRequests.payAndSaveCard(base64Request, this.checksum, this.cardDetails, consentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PayAndSaveLoadingAction(this, listener)).subscribe(
            (Consumer<PayAndSaveCardMutation.PayAndSaveCard>) card -> sendComplete(listener, card),
            (Consumer<Throwable>) e -> sendError(listener, e)));
  }

  private static final void sendComplete(ResponseListener responseListener, PayAndSaveCardMutation.PayAndSaveCard value) {
    Intrinsics.checkNotNullParameter(responseListener, "$listener");
    // Only the URL from the mutation result is passed on, wrapped in Complete.
    responseListener.onEvent((Response) new Response.Complete<>(value.getUrl()));
  }

  private static final void sendError(ResponseListener responseListener, Throwable ex) {
    Intrinsics.checkNotNullParameter(responseListener, "$listener");
    Intrinsics.checkNotNullExpressionValue(ex, "it");
    responseListener.onEvent((Response) new Response.Error(ex));
  }

  @Override
  public void cancel() {
    // After this, later execute calls are disposed as soon as they are added to the composite.
    this.disposable.dispose();
  }

  /**
   * Public entry that forwards to the private sendLoading, so the Loading step can be triggered
   * from outside this class.
   */
  public static void notifyLoading(PayAndSaveCardUseCase useCase, ResponseListener listener) {
    sendLoading(useCase, listener);
  }

}
