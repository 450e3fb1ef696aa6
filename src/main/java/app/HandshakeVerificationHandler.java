package app;

import io.netty.handler.ssl.SslHandler;

import java.util.function.BiConsumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLHandshakeException;

/**
 * Reports one outcome per TLS handshake: success after optional hostname verification, otherwise
 * failure with the cause.
 */
class HandshakeVerificationHandler extends InboundHandlerAdapter {
    private final SslHandler sslHandler;
    private boolean completed;
    private final BiConsumer<ConnectionChannel, Throwable> onFailure;
    private final java.util.function.Consumer<ConnectionChannel> onSuccess;
    private final String hostname;
    private final HostnameVerifier hostnameVerifier;

    public HandshakeVerificationHandler(SslHandler sslHandler, String str, HostnameVerifier hostnameVerifier, java.util.function.Consumer<ConnectionChannel> consumer, BiConsumer<ConnectionChannel, Throwable> biConsumer) {
        this.sslHandler = sslHandler;
        hostname = str;
        this.hostnameVerifier = hostnameVerifier;
        onSuccess = consumer;
        onFailure = biConsumer;
    }

    @Override
    public void userEventTriggered(HandlerContext context, Object obj) {
        if (obj instanceof HandshakeCompletionEvent) {
            HandshakeCompletionEvent event = (HandshakeCompletionEvent) obj;
            // Later completion events after the first outcome are swallowed, not passed on.
            if (tryComplete()) {
                if (event.isSuccess()) {
                    // Removed before the callbacks so the handler sees no further events on this
                    // channel.
                    context.pipeline().remove(this);
                    // With no verifier, any successful handshake counts as success.
                    if (hostnameVerifier != null) {
                        ConnectionChannel channel = context.channel();
                        String str = hostname;
                        if (!hostnameVerifier.verify(str, sslHandler.engine().getSession())) {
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
        // Events other than handshake completion pass to the next handler.
        context.fireUserEventTriggered(obj);
    }

    @Override
    public void exceptionCaught(HandlerContext context, Throwable e) {
        // Removed even when an outcome was already reported; the exception is not forwarded.
        context.pipeline().remove(this);
        if (tryComplete()) {
            onFailure.accept(context.channel(), e);
        }
    }

    @Override
    public boolean isSharable() {
        // Holds per-connection state in completed, so each pipeline needs its own instance.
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
