/* Stand-in for Fresco's OkHttp network backend (imagepipeline-okhttp3 is not served): the members the app calls,
 * written for this build on the served OkHttp client and Fresco pipeline. */
package com.facebook.imagepipeline.backends.okhttp3;

import android.os.SystemClock;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Fetches the pipeline's network images with OkHttp; a cancelled request cancels its call. */
public class OkHttpNetworkFetcher extends BaseNetworkFetcher<OkHttpNetworkFetcher.OkHttpNetworkFetchState> {

    /** A fetch and its times (elapsed-realtime ms). */
    public static class OkHttpNetworkFetchState extends FetchState {
        public long submitTime;
        public long responseTime;
        public long fetchCompleteTime;

        public OkHttpNetworkFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
            super(consumer, producerContext);
        }
    }

    private final Call.Factory callFactory;

    public OkHttpNetworkFetcher(OkHttpClient okHttpClient) {
        this.callFactory = okHttpClient;
    }

    @Override
    public OkHttpNetworkFetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        return new OkHttpNetworkFetchState(consumer, context);
    }

    @Override
    public void fetch(OkHttpNetworkFetchState fetchState, Callback callback) {
        fetchState.submitTime = SystemClock.elapsedRealtime();
        // No Range header is added for the image request's byte range, unlike Fresco's fetcher,
        // which asks the server for just that range.
        Request request = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build())
                .url(fetchState.getUri().toString()).get().build();
        fetchWithRequest(fetchState, callback, request);
    }

    protected void fetchWithRequest(final OkHttpNetworkFetchState fetchState, final Callback callback, Request request) {
        final Call call = callFactory.newCall(request);
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                // Cancels on whatever thread asks; Fresco's fetcher moves a cancel made on the
                // main thread onto OkHttp's dispatcher executor.
                call.cancel();
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                fetchState.responseTime = SystemClock.elapsedRealtime();
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(call, new IOException("Unexpected HTTP code " + response), callback);
                        return;
                    }
                    // The Content-Range header is not read, so a partial answer is never flagged
                    // as partial, as Fresco's fetcher flags it.
                    long length = body.contentLength();
                    callback.onResponse(body.byteStream(), length < 0 ? -1 : (int) length);
                } catch (Exception e) {
                    fail(call, e, callback);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback);
            }
        });
    }

    private static void fail(Call call, Exception e, Callback callback) {
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(e);
        }
    }

    @Override
    public void onFetchCompletion(OkHttpNetworkFetchState fetchState, int byteSize) {
        // The times are kept but not reported, because getExtraMap is not overridden; Fresco's
        // fetcher reports queue, fetch and total times from them.
        fetchState.fetchCompleteTime = SystemClock.elapsedRealtime();
    }
}
