/*
 * Adapts a JDK SocketOption into a Netty ChannelOption named after it, and applies or reads it on
 * a JDK channel. Both helpers cast the channel to NetworkChannel. They report "not applied" with
 * false or null when the channel lacks the option, or when the option is IP_TOS on a server socket
 * channel. An IOException from the channel is rethrown as Netty's ChannelException.
 */
package app;

import io.netty.channel.ChannelException;
import io.netty.channel.ChannelOption;

import java.io.IOException;
import java.net.SocketOption;
import java.net.StandardSocketOptions;
import java.nio.channels.Channel;
import java.nio.channels.NetworkChannel;
import java.nio.channels.ServerSocketChannel;

public final class JdkSocketOption<T> extends ChannelOption<T> {

    private SocketOption<T> option;

    protected JdkSocketOption(SocketOption<T> option) {
        super(option.name());
        this.option = option;
    }

    static <T> boolean setOption(Channel jdkChannel, JdkSocketOption<T> option, T value) {
        NetworkChannel channel = (NetworkChannel) jdkChannel;
        // An unsupported option is skipped quietly rather than raising an error, so callers must
        // check the boolean.
        if (!channel.supportedOptions().contains(option.option)) {
            return false;
        }
        // IP_TOS is not applied to server socket channels
        if (channel instanceof ServerSocketChannel
                && (option.option == StandardSocketOptions.IP_TOS)) {
            return false;
        }

        try {
            channel.setOption(option.option, value);
            return true;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    static <T> T getOption(Channel jdkChannel, JdkSocketOption<T> option) {
        NetworkChannel channel = (NetworkChannel) jdkChannel;
        if (!channel.supportedOptions().contains(option.option)) {
            // Here null stands for "not available on this channel", not for a stored null value.
            return null;
        }

        if (channel instanceof ServerSocketChannel
                && (option.option == StandardSocketOptions.IP_TOS)) {
            return null;
        }

        try {
            return channel.getOption(option.option);
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }
}
