/*
 * Pages through the current user's group channel change logs and hands each parsed page to an
 * optional run-loop handler. run reads a starting token or timestamp from the TokenDataSource.
 * Each returned token is passed into the next request until the server reports no more pages, the
 * token comes back empty, or shouldContinueLoading turns false. A 400111 error invalidates the
 * stored token and retries from a newly read starting point. At the end the lifecycle becomes DONE
 * if paging finished, or DISPOSED if it stopped early, including on an error.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.handler.TokenDataSource;
import com.sendbird.android.internal.handler.TokenDataSourceKt;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.api.message.MyGroupChannelChangeLogRequest;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.params.GroupChannelChangeLogsParams;
import com.google.gson.JsonObject;
import com.sendbird.android.user.User;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChannelChangeLogsSync extends BaseSync<ChannelChangeLogsResult> {

    private final GroupChannelChangeLogsParams params;

    /**
     * Supplies the starting token or timestamp; run invalidates it on a 400111 error and then
     * reads it again.
     */
    private final TokenDataSource tokenDataSource;
    /**
     * Counts 400111 retries within one run; it is reset to 0 at the start of each run and never
     * reset after a successful page.
     */
    private int retryCount;
    /**
     * Copied onto every request that getMyGroupChannelChangeLogsBlocking builds; it is true until
     * the setter changes it.
     */
    private boolean isPaidCall;

    public final boolean isPaidCall$sendbird_release() {
        return isPaidCall;
    }

    public final void setPaidCall$sendbird_release(boolean isPaidCall) {
        this.isPaidCall = isPaidCall;
    }

    public ChannelChangeLogsSync(SendbirdContext context, ChannelManager channelManager, GroupChannelChangeLogsParams params, TokenDataSource tokenDataSource) {
        super(context, channelManager);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");

        this.params = params;
        this.tokenDataSource = tokenDataSource;
        this.isPaidCall = true;
    }

    @Override
    public String getTag() {
        String str = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();

        return str == null ? "" : str;
    }

    @Override
    public void run(BaseSync.RunLoopHandler<ChannelChangeLogsResult> runLoopHandler) throws SendbirdException {
        // The monitor covers the whole paging loop, so concurrent run calls on one instance take
        // turns and never interleave their updates to retryCount.
        synchronized (this) {
            this.retryCount = 0;

            Logger.dev(">> ChannelChangeLogsSync::run()");
            changeLifecycle(BaseSync.SyncLifeCycle.RUNNING);

            // Left holds a token and Right a timestamp; a null result means there is no starting
            // point, so run returns without sending any request.
            Either tokenOrTs = TokenDataSourceKt.getTokenOrTs(this.tokenDataSource);
            if (tokenOrTs == null) {
                return;
            }

            // Starts true so a first request is made when shouldContinueLoading allows it; if it
            // is still true when the loop ends, paging stopped early.
            boolean hasMore = true;
            try {
                while (hasMore && shouldContinueLoading()) {
                    Logger.dev("retryCount: " + this.retryCount);

                    ChannelChangeLogsResult result;
                    try {
                        result = getMyGroupChannelChangeLogsBlocking(tokenOrTs);
                        CharSequence token = result.getToken();
                        // A null or empty token ends paging even when the server's hasMore is
                        // true, because there is nothing to send with the next request.
                        if (token == null || token.length() == 0) {
                            Logger logger = Logger.INSTANCE;
                            PredefinedTag predefinedTag = PredefinedTag.CHANNEL_SYNC;
                            logger.devt(predefinedTag, "token is [" + result.getToken() + "]. turning off hasMore (actual " + result.getHasMore() + ").");
                            hasMore = false;
                        } else {
                            tokenOrTs = new Either.Left<>(result.getToken());
                            hasMore = result.getHasMore();
                        }
                    } catch (Exception e) {
                        Logger.dev("channel changelog api error with token: " + e);

                        SendbirdException sendbirdException = e instanceof SendbirdException ? (SendbirdException) e : null;

                        // Only code 400111 retries. The token is dropped and the starting point is
                        // read again; if none remains, the error is rethrown unchanged.
                        if (sendbirdException != null && sendbirdException.getCode() == 400111) {
                            this.tokenDataSource.invalidateToken();
                            tokenOrTs = TokenDataSourceKt.getTokenOrTs(this.tokenDataSource);

                            if (tokenOrTs != null) {
                                int nextRetryCount = this.retryCount + 1;
                                this.retryCount = nextRetryCount;

                                // Because retryCount starts at 0, the first and second 400111
                                // failures in a run loop back and the third, reaching count 3, is
                                // rethrown.
                                if (nextRetryCount < 3) {
                                    continue;
                                }

                                Logger.dev("exceeded max retry count.");
                                throw e;
                            }

                            throw e;
                        }

                        // Any other exception, including a SendbirdException with a different
                        // code, is wrapped in a new SendbirdException with code 0.
                        throw new SendbirdException(e, 0);
                    }

                    // Each page reaches the handler before the next request is sent; with a null
                    // handler the pages are fetched but dropped.
                    if (runLoopHandler != null) {
                        runLoopHandler.onNext(result);
                    }
                }
            } catch (Throwable throwable) {
                // An error in the middle of paging leaves hasMore true and gives DISPOSED; only a
                // throw after the last page, such as from onNext, gives DONE. The throwable is
                // then rethrown as is.
                if (hasMore) {
                    changeLifecycle(BaseSync.SyncLifeCycle.DISPOSED);
                } else {
                    changeLifecycle(BaseSync.SyncLifeCycle.DONE);
                }

                throw sneakyThrow(throwable);
            }

            if (hasMore) {
                changeLifecycle(BaseSync.SyncLifeCycle.DISPOSED);
            } else {
                changeLifecycle(BaseSync.SyncLifeCycle.DONE);
            }

            Logger.dev("retryCount: " + this.retryCount);
        }
    }

    /**
     * Sends one blocking request for the current user from the given token or timestamp and parses
     * a success through the channel manager. A failure's exception goes back to run, which decides
     * whether to retry.
     */
    private final ChannelChangeLogsResult getMyGroupChannelChangeLogsBlocking(Either<String, Long> either) throws Exception {
        Logger.dev("getMyGroupChannelChangeLogsBlocking(" + either + ')');

        MyGroupChannelChangeLogRequest request = new MyGroupChannelChangeLogRequest(either, this.params, SendbirdChat.getCurrentUser(), OkHttpType.BACK_SYNC);
        request.setPaidCall$sendbird_release(isPaidCall$sendbird_release());
        Response<JsonObject> response = requestOrThrow(request);
        if (response instanceof Response.Success) {
            return ChannelChangeLogsResult.Companion.newInstance(getChannelManager(), (JsonObject) ((Response.Success) response).getValue());
        } else if (response instanceof Response.Failure) {
            throw ((Response.Failure) response).getE();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    protected void checkValid() throws SendbirdException {
        super.checkValid();
        Logger.dev(">> ChannelChangeLogsSync::checkValid()");

        CharSequence token = this.tokenDataSource.getToken();
        if (token == null || token.length() == 0) {
            Number defaultTimestamp = this.tokenDataSource.getDefaultTimestamp();
            if ((defaultTimestamp == null ? -1L : defaultTimestamp.longValue()) <= 0) {
                Logger.dev("token is null or empty (" + this.tokenDataSource.getToken() + ") and defaultTimestamp is less than 0 (" + this.tokenDataSource.getDefaultTimestamp() + ").");
                throw new SendbirdException("Invalid token and ts", 400111);
            }
        }
    }

    @Override
    public String toString() {
        return "ChannelChangeLogsSync(params=" + this.params + ", tokenDataSource=" + this.tokenDataSource + ") " + super.toString();
    }

    // Rethrows any throwable without having to declare its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
