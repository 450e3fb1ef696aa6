/*
 * Serializes a LegacyModel by converting it to a Span in two mapping steps and handing that Span
 * to a span serializer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

/**
 * Serializer that uses existing mappers to transform a legacy model to the
 * current span object and then uses the span serializer
 */
public final class TriggerSerializer implements ModelSerializer<LegacyModel> {

    private final ModelMapper<LegacyModel, Span> legacyMapper;

    private final EventMapper<Span> spanEventMapper;

    private final ModelSerializer<Span> spanSerializer;

    public TriggerSerializer(ModelMapper<LegacyModel, Span> legacyMapper,
                             EventMapper<Span> spanEventMapper,
                             ModelSerializer<Span> spanSerializer) {
        Intrinsics.checkNotNull(legacyMapper, "legacyMapper");
        Intrinsics.checkNotNull(spanEventMapper, "spanEventMapper");
        Intrinsics.checkNotNull(spanSerializer, "spanSerializer");
        this.legacyMapper = legacyMapper;
        this.spanEventMapper = spanEventMapper;
        this.spanSerializer = spanSerializer;
    }

    @Override
    public String serialize(LegacyModel legacyModel) throws JSONException {
        Intrinsics.checkNotNull(legacyModel, "model");
        // The legacy mapper's output goes straight into the event mapper, so the two mappers
        // always run in this order.
        Span span = spanEventMapper.map(legacyMapper.map(legacyModel));
        if (span != null) {
            return spanSerializer.serialize(span);
        }
        // A null Span from the event mapper yields a null string instead of a serialized payload,
        // so callers must handle null.
        return null;
    }
}
