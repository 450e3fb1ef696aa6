/*
 * Waits on a Netty channel for the TLS handshake result and reports it once, through either the
 * success or the failure callback. When a verifier is given, a successful handshake is also
 * checked against the expected hostname, and a mismatch is reported as an SSLHandshakeException.
 * The completed flag, set by the first handshake event or exception, blocks any second report, so
 * one instance cannot be shared between channels.
 */
package app;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.ssl.SslHandshakeCompletionEvent;

import java.util.function.BiConsumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLHandshakeException;

class HandshakeVerificationHandler extends ChannelInboundHandlerAdapter {
    private final SslHandler sslHandler;
    private boolean completed;
    private final BiConsumer<Channel, Throwable> onFailure;
    private final java.util.function.Consumer<Channel> onSuccess;
    private final String hostname;
    private final HostnameVerifier hostnameVerifier;

    public HandshakeVerificationHandler(SslHandler sslHandler, String str, HostnameVerifier hostnameVerifier, java.util.function.Consumer<Channel> consumer, BiConsumer<Channel, Throwable> biConsumer) {
        this.sslHandler = sslHandler;
        hostname = str;
        this.hostnameVerifier = hostnameVerifier;
        onSuccess = consumer;
        onFailure = biConsumer;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext context, Object obj) {
        if (obj instanceof SslHandshakeCompletionEvent) {
            SslHandshakeCompletionEvent event = (SslHandshakeCompletionEvent) obj;
            // Completion events after the first are swallowed rather than passed down the
            // pipeline.
            if (tryComplete()) {
                if (event.isSuccess()) {
                    // Removed as soon as the handshake succeeds, so later events and exceptions on
                    // the channel no longer reach it.
                    context.pipeline().remove(this);
                    if (hostnameVerifier != null) {
                        Channel channel = context.channel();
                        if (!hostnameVerifier.verify(hostname, sslHandler.engine().getSession())) {
                            onFailure.accept(channel, new SSLHandshakeException("Hostname verification failed"));
                            return;
                        }
                    }
                    onSuccess.accept(context.channel());
                    return;
                }
                onFailure.accept(context.channel(), event.cause());
                return;
            }
            return;
        }
        // Every other user event continues down the pipeline unchanged.
        context.fireUserEventTriggered(obj);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext context, Throwable e) {
        // The exception is consumed here and not fired further, and it reaches the failure
        // callback only if no result was reported yet.
        context.pipeline().remove(this);
        if (tryComplete()) {
            onFailure.accept(context.channel(), e);
        }
    }

    @Override
    public boolean isSharable() {
        return false;
    }

    // Returns true only on the first call, so the result is reported once
    private boolean tryComplete() {
        if (completed) {
            return false;
        }
        completed = true;
        return true;
    }
}
