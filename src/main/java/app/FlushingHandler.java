/*
 * Netty duplex handler that encodes outgoing MQTT messages with an encoder chosen by message type
 * code, using the current encoding settings, and holds back flushes while a read is in progress.
 * channelRead sets the reading flag; a flush during that time is only recorded, then performed
 * after channelReadComplete has been passed on. Writes made while handling inbound data therefore
 * go out in one flush.
 */
package app;

import com.hivemq.client.internal.mqtt.message.MqttMessage;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import javax.inject.Inject;

public class FlushingHandler extends ChannelDuplexHandler {

    private final MessageEncoderRegistry builder;

    private final EncodingConfig registry;

    private boolean reading = false;

    private boolean pendingFlush = false;

    @Inject
    FlushingHandler(MessageEncoderRegistry builder) {
        this.builder = builder;
        this.registry = new EncodingConfig(EncodingSettings.DEFAULT);
    }

    public void setMask(SettingsUpdate mask) {
        registry.update(mask.getSettings());
    }

    /**
     * Its read flag and settings belong to one channel, so one instance must not sit in several
     * pipelines.
     */
    @Override
    public boolean isSharable() {
        return false;
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
        if (msg instanceof MqttMessage) {
            MqttMessage model = (MqttMessage) msg;
            MessageEncoder encoder = builder.getEncoder(model.getType().getCode());
            if (encoder == null) {
                // A message type with no registered encoder fails the write with an exception.
                throw new UnsupportedOperationException();
            }
            ctx.write(encoder.encode(model, registry), promise);
        } else {
            ctx.write(msg, promise);
        }
    }

    @Override
    public void flush(ChannelHandlerContext ctx) {
        if (reading) {
            pendingFlush = true;
        } else {
            ctx.flush();
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        reading = true;
        ctx.fireChannelRead(msg);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {
        ctx.fireChannelReadComplete();
        reading = false;
        if (pendingFlush) {
            pendingFlush = false;
            ctx.flush();
        }
    }
}
