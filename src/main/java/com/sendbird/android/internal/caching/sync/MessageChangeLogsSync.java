/*
 * Pages through one channel's message change logs and applies each page to the local cache before
 * handing it to an optional run-loop handler. run starts from the TokenDataSource's token or
 * timestamp and passes each returned token into the next request. It stops on an empty token, on
 * no more pages, or when shouldContinueLoading turns false. Every fetched page upserts its updated
 * messages with notification, and deletes removed message ids when the channel supports a message
 * cache. 400111 errors retry from a newly read starting point, and the lifecycle ends as DONE or
 * DISPOSED.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.exception.SendbirdInvalidArgumentsException;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.handler.TokenDataSource;
import com.sendbird.android.internal.handler.TokenDataSourceKt;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.api.message.MessageChangeLogRequest;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.message.ReplyType;
import com.sendbird.android.params.MessageChangeLogsParams;
import com.sendbird.android.params.common.MessagePayloadFilter;
import com.google.gson.JsonObject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MessageChangeLogsSync extends BaseSync<MessageChangeLogsResult> {

    /**
     * The channel whose changes are fetched and cached; toString shows only its URL.
     */
    private final BaseChannel channel;

    private final MessageChangeLogsParams params;

    private final TokenDataSource tokenDataSource;
    /**
     * Counts 400111 retries within the current run; it is reset at each run start and kept across
     * successful pages.
     */
    private int retryCount;

    public MessageChangeLogsSync(SendbirdContext context, ChannelManager channelManager, BaseChannel channel, MessageChangeLogsParams params, TokenDataSource tokenDataSource) {
        super(context, channelManager);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(tokenDataSource, "tokenDataSource");

        this.channel = channel;
        this.params = params;
        this.tokenDataSource = tokenDataSource;
    }

    @Override
    public String getTag() {
        String str = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();

        return str == null ? "" : str;
    }

    @Override
    public void run(RunLoopHandler<MessageChangeLogsResult> runLoopHandler) throws SendbirdException {
        // Holds the monitor for the whole run, so a second run call on the same instance waits
        // until the first ends.
        synchronized (this) {
            this.retryCount = 0;

            Logger.dev(">> MessageChangeLogsSync::run() " + this);
            changeLifecycle(SyncLifeCycle.RUNNING);

            // Left is a token and Right is a timestamp; null means there is no starting point, so
            // no request is sent.
            Either tokenOrTs = TokenDataSourceKt.getTokenOrTs(this.tokenDataSource);
            if (tokenOrTs == null) {
                return;
            }

            // Starts true so the first request goes out when shouldContinueLoading allows it; a
            // true value after the loop means paging stopped early.
            boolean hasMore = true;

            try {
                while (hasMore && shouldContinueLoading()) {
                    Logger.dev("retryCount: " + this.retryCount);

                    // The check sits outside the inner try, so the exception is not wrapped and no
                    // retry happens. It reaches the outer catch with hasMore true, giving
                    // DISPOSED. For example, if a 400111 retry reads timestamp -5 from the data
                    // source, the next iteration throws here.
                    if ((tokenOrTs instanceof Either.Right) && ((Number) ((Either.Right) tokenOrTs).getValue()).longValue() < 0) {
                        SendbirdInvalidArgumentsException exception = new SendbirdInvalidArgumentsException("ts should not be a negative value.", null);
                        Logger.w(exception.getMessage());
                        throw exception;
                    }

                    MessageChangeLogsResult result;
                    try {
                        result = getMessageChangeLogsBlocking(this.channel, tokenOrTs, this.params.getMessagePayloadFilter(), this.params.getReplyType());
                        // The token becomes the next starting point before the emptiness check;
                        // getToken is read without a null check here.
                        tokenOrTs = new Either.Left<>(result.getToken());

                        // An empty token ends paging whatever hasMore says, since the next request
                        // would have nothing to start from.
                        if (result.getToken().length() == 0) {
                            Logger.dev("token is [" + result.getToken() + "]. turning off hasMore (actual " + result.getHasMore() + ").");
                            hasMore = false;
                        } else {
                            hasMore = result.getHasMore();
                        }
                    } catch (Exception e) {
                        Logger.dev("message changelog api error: " + e);

                        SendbirdException sendbirdException = e instanceof SendbirdException ? (SendbirdException) e : null;

                        // Code 400111 invalidates the token and reads a starting point again. The
                        // first two such failures in a run loop back, with retryCount going to 1
                        // and then 2, and the third rethrows. A null starting point rethrows at
                        // once.
                        if (sendbirdException != null && sendbirdException.getCode() == 400111) {
                            this.tokenDataSource.invalidateToken();
                            tokenOrTs = TokenDataSourceKt.getTokenOrTs(this.tokenDataSource);

                            if (tokenOrTs != null) {
                                int nextRetryCount = this.retryCount + 1;
                                this.retryCount = nextRetryCount;

                                if (nextRetryCount < 3) {
                                    continue;
                                }

                                Logger.dev("exceeded max retry count.");
                                throw e;
                            }

                            throw e;
                        }

                        // Other failures, including SendbirdExceptions with a different code or an
                        // error from the cache update, are wrapped in a SendbirdException with
                        // code 0.
                        throw new SendbirdException(e, 0);
                    }

                    // The handler gets each page only after its cache changes are applied; a null
                    // handler ignores the pages.
                    if (runLoopHandler != null) {
                        runLoopHandler.onNext(result);
                    }
                }
            } catch (Throwable throwable) {
                // hasMore is still true when a request or check fails mid-paging, so the sync is
                // disposed; a throw from onNext after the final page yields DONE.
                if (hasMore) {
                    changeLifecycle(SyncLifeCycle.DISPOSED);
                } else {
                    changeLifecycle(SyncLifeCycle.DONE);
                }

                throw sneakyThrow(throwable);
            }

            if (hasMore) {
                changeLifecycle(SyncLifeCycle.DISPOSED);
            } else {
                changeLifecycle(SyncLifeCycle.DONE);
            }

            Logger.dev("retryCount: " + this.retryCount);
        }
    }

    private final MessageChangeLogsResult getMessageChangeLogsBlocking(BaseChannel baseChannel, Either<String, Long> either, MessagePayloadFilter messagePayloadFilter, ReplyType replyType) throws Exception {
        // Builds one blocking request from the channel's open-channel flag and URL, the starting
        // point, the payload filter and the reply type.
        Response<JsonObject> response = requestOrThrow(new MessageChangeLogRequest(baseChannel.isOpenChannel(), baseChannel.getUrl(), either, messagePayloadFilter, replyType, OkHttpType.BACK_SYNC));

        if (response instanceof Response.Success) {
            MessageChangeLogsResult result = MessageChangeLogsResult.Companion.newInstance(getContext(), getChannelManager(), baseChannel, (JsonObject) ((Response.Success) response).getValue());

            // Updated messages are upserted for every channel type before the result is returned,
            // so the cache is already current when run passes the page on.
            getChannelManager().getChannelCacheManager$sendbird_release().upsertMessagesAndNotify(baseChannel, result.getUpdatedMessages());

            // Deleted ids are removed only when the channel supports message caching, while the
            // upserts above are always attempted.
            if (baseChannel.isMessageCacheSupported$sendbird_release()) {
                getChannelManager().getChannelCacheManager$sendbird_release().deleteMessagesByIds(baseChannel.getUrl(), result.getDeletedMessageIds());
            }

            return result;
        } else if (response instanceof Response.Failure) {
            throw ((Response.Failure) response).getE();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    protected void checkValid() throws SendbirdException {
        super.checkValid();
        Logger.dev(">> MessageChangeLogsSync::checkValid()");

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
        return "MessageChangeLogsSync(channel=" + this.channel.getUrl() + ", params=" + this.params + ", tokenDataSource=" + this.tokenDataSource + ") " + super.toString();
    }

    // Rethrows any throwable without having to declare its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
