/*
 * Supplies three shared ChannelFuture listeners: two act only when the operation failed, either
 * closing the channel or passing the cause down the pipeline, and one closes the channel whatever
 * the outcome.
 */
package o;

import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.GenericFutureListener;

/**
 * Ready-made listeners for a completed ChannelFuture.
 */
public interface CompletionListener extends GenericFutureListener<ChannelFuture> {
    CompletionListener CLOSE_ON_FAILURE = new CompletionListener() {
        @Override
        public void operationComplete(ChannelFuture operation) {
            if(!operation.isSuccess()) {
                operation.channel().close();
            }
        }
    };
    CompletionListener FIRE_EXCEPTION_ON_FAILURE = new CompletionListener() {
        @Override
        public void operationComplete(ChannelFuture operation) {
            if(!operation.isSuccess()) {
                // The cause is fired from the pipeline head, so inbound exceptionCaught handlers
                // receive it.
                operation.channel().pipeline().fireExceptionCaught(operation.cause());
            }
        }
    };
    CompletionListener CLOSE = new CompletionListener() {
        @Override
        public void operationComplete(ChannelFuture operation) {
            operation.channel().close();
        }
    };
}
