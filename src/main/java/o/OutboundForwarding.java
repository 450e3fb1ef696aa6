/*
 * Static helpers that pass each outbound Netty operation (connect, disconnect, close, read, write,
 * flush) straight to the given ChannelHandlerContext with the same arguments, so it continues to
 * the next outbound handler in the pipeline. Each method keeps no state and does a single
 * delegation.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class OutboundForwarding {
    public static void connect(ChannelHandlerContext context, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        context.connect(remoteAddress, localAddress, promise);
    }

    public static void disconnect(ChannelHandlerContext context, ChannelPromise promise) {
        context.disconnect(promise);
    }

    public static void close(ChannelHandlerContext context, ChannelPromise promise) {
        context.close(promise);
    }

    public static void read(ChannelHandlerContext context) {
        context.read();
    }

    /**
     * write only queues the message; a later flush on the context is needed before it reaches the
     * channel.
     */
    public static void write(ChannelHandlerContext context, Object message, ChannelPromise promise) {
        context.write(message, promise);
    }

    public static void flush(ChannelHandlerContext context) {
        context.flush();
    }
}
