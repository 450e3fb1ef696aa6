package app;

/**
 * Outbound encoder that holds back flushes while a read is in progress and issues one flush once
 * the read completes.
 */
public class FlushingHandler extends DuplexChannelHandler {

    private final MessageEncoderRegistry builder;

    private final EncodingConfig registry;

    private boolean reading = false;

    private boolean pendingFlush = false;

    @Injected
    FlushingHandler(MessageEncoderRegistry builder) {
        this.builder = builder;
        this.registry = new EncodingConfig(EncodingSettings.DEFAULT);
    }

    public void setMask(SettingsUpdate mask) {
        registry.update(mask.getSettings());
    }

    @Override
    public boolean isSharable() {
        // Keeps per-channel state (reading and pendingFlush), so one instance must never serve two
        // channels.
        return false;
    }

    @Override
    public void write(HandlerContext ctx, Object msg, WritePromise promise) {
        if (msg instanceof ProtocolMessage) {
            ProtocolMessage model = (ProtocolMessage) msg;
            MessageEncoder encoder = builder.getEncoder(model.getType().getCode());
            if (encoder == null) {
                // Any message type without a registered encoder fails, rather than passing through
                // unencoded.
                throw new UnsupportedOperationException();
            }
            ctx.write(encoder.encode(model, registry), promise);
        } else {
            ctx.write(msg, promise);
        }
    }

    @Override
    public void flush(HandlerContext ctx) {
        if (reading) {
            // Flushes requested during a read are merged into one flush in channelReadComplete.
            pendingFlush = true;
        } else {
            ctx.flush();
        }
    }

    @Override
    public void channelRead(HandlerContext ctx, Object msg) {
        reading = true;
        ctx.fireChannelRead(msg);
    }

    @Override
    public void channelReadComplete(HandlerContext ctx) {
        ctx.fireChannelReadComplete();
        // Cleared only after downstream read-complete handling, so flushes made there are deferred
        // too.
        reading = false;
        if (pendingFlush) {
            pendingFlush = false;
            ctx.flush();
        }
    }
}
