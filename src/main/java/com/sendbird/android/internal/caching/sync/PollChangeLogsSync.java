/*
 * Pages through the poll change logs of one channel, starting from the token or timestamp held by
 * a TokenDataSource. Each page updates the cached messages that contain the changed polls and is
 * then passed to the run-loop handler. The token in each response becomes the start point of the
 * next request. A server error with code 400111 drops the stored token and retries from a new
 * start point, up to a fixed limit. The run ends as DONE when no more pages remain, or as DISPOSED
 * when it stops early or fails while pages may still be pending.
 */
package com.sendbird.android.internal.caching.sync;

import kotlin.jvm.internal.Reflection;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.exception.SendbirdInvalidArgumentsException;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.handler.TokenDataSource;
import com.sendbird.android.internal.handler.TokenDataSourceKt;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.commands.ApiRequest;
import com.sendbird.android.internal.network.commands.api.message.PollChangeLogsRequest;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;
import com.google.gson.JsonObject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PollChangeLogsSync extends BaseSync<PollChangeLogsResult> {
    private final BaseChannel channel;
    private final TokenDataSource tokenDataSource;

    /**
     * Counts the retries after a 400111 error within one run. run resets it to zero on entry, so a
     * run never inherits retries from an earlier one.
     */
    private int retryCount;

    @Override
    public String getTag() {
        String qualifiedName = Reflection.getOrCreateKotlinClass(this.getClass()).getQualifiedName();
        return qualifiedName != null ? qualifiedName : "";
    }

    @Override
    public void run(BaseSync.RunLoopHandler<PollChangeLogsResult> handler) throws SendbirdException {
        // Holding the instance lock keeps two runs on the same object from interleaving their
        // retry counts and lifecycle changes.
        synchronized(this) {
            this.retryCount = 0;
            Logger.dev(">> PollChangeLogsSync::run()", new Object[0]);
            CharSequence token = (CharSequence) this.tokenDataSource.getToken();
            // With no token and no non-negative default timestamp there is nowhere to start. For
            // example, an empty token with a null timestamp is read as -1, which is below 0, so
            // the sync ends as DONE without sending a request.
            if (token == null || token.length() == 0) {
                Number defaultTimestamp = this.tokenDataSource.getDefaultTimestamp();
                if ((defaultTimestamp == null ? -1L : defaultTimestamp.longValue()) < 0L) {
                    Logger.dev("token: (" + this.tokenDataSource.getToken() + ") and defaultTimestamp :(" + this.tokenDataSource.getDefaultTimestamp() + ").", new Object[0]);
                    this.changeLifecycle(SyncLifeCycle.DONE);
                    return;
                }
            }

            this.changeLifecycle(SyncLifeCycle.RUNNING);
            // Left carries a string token and Right carries a timestamp. When this is null, the
            // loop and the final lifecycle change are both skipped.
            Either changeLogToken = TokenDataSourceKt.getTokenOrTs(this.tokenDataSource);
            if (changeLogToken != null) {
                boolean hasMore = true;

                // If shouldContinueLoading returns false, the loop ends with hasMore still true,
                // so the lifecycle below becomes DISPOSED.
                while (hasMore && this.shouldContinueLoading()) {
                    Logger.dev(Intrinsics.stringPlus("retryCount: ", this.retryCount), new Object[0]);

                    try {
                        // A negative timestamp is rejected before any request is sent. The outer
                        // catch then sets DISPOSED and rethrows. After the first page the start
                        // point is always a Left token, so this check only matters for the first
                        // request or for the start point chosen after a token is invalidated.
                        if (changeLogToken instanceof Either.Right && ((Number) ((Either.Right) changeLogToken).getValue()).longValue() < 0L) {
                            SendbirdInvalidArgumentsException invalidTs = new SendbirdInvalidArgumentsException("ts should not be a negative value.", null);
                            Logger.w(invalidTs.getMessage());
                            throw invalidTs;
                        }

                        PollChangeLogsResult res;
                        try {
                            res = this.getPollChangeLogsBlocking(this.channel, changeLogToken);
                            changeLogToken = (Either) new Either.Left<>(res.getToken());
                            // An empty token gives no point to continue from. Paging stops here
                            // even when the server reports more pages.
                            if (res.getToken().length() == 0) {
                                Logger.dev("token is [" + res.getToken() + "]. turning off hasMore (actual " + res.getHasMore() + ").", new Object[0]);
                                hasMore = false;
                            } else {
                                hasMore = res.getHasMore();
                            }
                        } catch (Exception e) {
                            Logger.dev(Intrinsics.stringPlus("channel changelog api error: ", e), new Object[0]);
                            SendbirdException sendbirdException = e instanceof SendbirdException ? (SendbirdException) e : null;
                            // Only a SendbirdException with code 400111 leads to a retry. Every
                            // other failure is wrapped in a new SendbirdException and thrown.
                            if (sendbirdException == null || sendbirdException.getCode() != 400111) {
                                throw new SendbirdException((Throwable) e, 0);
                            }

                            // Invalidating the token before asking again makes getTokenOrTs return
                            // a start point that does not reuse the rejected token.
                            this.tokenDataSource.invalidateToken();
                            changeLogToken = TokenDataSourceKt.getTokenOrTs(this.tokenDataSource);
                            if (changeLogToken == null) {
                                throw e;
                            }

                            // The retry count is incremented before the comparison. The third
                            // 400111 error in a run raises it to 3 and is thrown, so two retries
                            // take place at most.
                            if (++this.retryCount >= 3) {
                                Logger.dev("exceeded max retry count.", new Object[0]);
                                throw e;
                            }
                            // No result exists on this path, so continue skips onNext and tries
                            // the loop condition again.
                            continue;
                        }

                        if (handler != null) {
                            handler.onNext(res);
                        }
                    } catch (Throwable t) {
                        // The outcome depends on hasMore. A failure before the last page leaves
                        // hasMore true and gives DISPOSED, while a failure after it gives DONE.
                        if (hasMore) {
                            this.changeLifecycle(SyncLifeCycle.DISPOSED);
                        } else {
                            this.changeLifecycle(SyncLifeCycle.DONE);
                        }
                        // rethrow throws t unchanged, so checked exceptions pass through without
                        // being wrapped.
                        throw PollChangeLogsSync.<RuntimeException>rethrow(t);
                    }
                }

                if (hasMore) {
                    this.changeLifecycle(SyncLifeCycle.DISPOSED);
                } else {
                    this.changeLifecycle(SyncLifeCycle.DONE);
                }

                Logger.dev(Intrinsics.stringPlus("retryCount: ", this.retryCount), new Object[0]);
            }
        }
    }

    private final PollChangeLogsResult getPollChangeLogsBlocking(BaseChannel channel, Either<String, Long> changeLogToken) throws Exception {
        Response<JsonObject> response = this.requestOrThrow(
                (ApiRequest) new PollChangeLogsRequest(channel.isOpenChannel(), channel.getUrl(), changeLogToken, 0, 8, null)
        );
        if (response instanceof Response.Success) {
            PollChangeLogsResult res = new PollChangeLogsResult(this.getContext(), (JsonObject) ((Response.Success) response).getValue());

            // The cache is updated before the result is returned, so the handler's onNext runs
            // after the polled messages are already refreshed.
            this.getChannelManager().getChannelCacheManager$sendbird_release().updateMessagesWithPolls(channel.getUrl(), res
                    .getUpdatedPolls());

            return res;
        }

        if (response instanceof Response.Failure) {
            throw ((Response.Failure) response).getE();
        }

        // This line is reached only by a Response that is neither Success nor Failure.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String toString() {
        return "PollChangeLogsSync(channel=" + this.channel.getUrl() + ", tokenDataSource=" + this.tokenDataSource + ") " + super.toString();
    }

    public PollChangeLogsSync(SendbirdContext context, ChannelManager channelManager, BaseChannel channel, TokenDataSource tokenDataSource) {
        super(context, channelManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");
        this.channel = channel;
        this.tokenDataSource = tokenDataSource;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
