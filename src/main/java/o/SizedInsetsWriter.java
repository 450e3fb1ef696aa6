package o;

abstract class SizedInsetsWriter<M extends Message> extends MessageEncoder<M> {
    @Override
    protected OutputBuffer encode(M m, EncoderContext insets) {
        // computeLength must equal the byte count writeEntries writes, because the buffer is sized
        // from it.
        int contentSize = computeLength(m);
        int limit = EncoderUtil.encodedLength(contentSize);
        // An over-limit message is rejected before any buffer is allocated.
        if (limit <= insets.getSizeLimit()) {
            return createBuffer(m, insets, limit, contentSize);
        }
        throw EncoderUtil.sizeLimitExceeded(m, limit, insets.getSizeLimit());
    }

    OutputBuffer createBuffer(M m, EncoderContext insets, int limit, int contentSize) {
        // Initial and maximum capacity are both limit, so the buffer cannot grow past the checked
        // size.
        OutputBuffer body = insets.getAllocator().ioBuffer(limit, limit);
        writeEntries(m, body, contentSize);
        return body;
    }

    abstract void writeEntries(M message, OutputBuffer buffer, int contentSize);

    abstract int computeLength(M m);

    static abstract class FixedHeaderWriter<M extends Message.Identified> extends MessageEncoder<M> {

        @Override
        protected OutputBuffer encode(M m, EncoderContext insets) {
            // Four bytes: the type code, the length byte 2, then the two-byte identifier.
            int limit = 4;
            // Even this fixed size is checked, so a context limit below 4 still throws.
            if (limit <= insets.getSizeLimit()) {
                OutputBuffer body = insets.getAllocator().ioBuffer(limit, limit);
                writeHeader(m, body);
                return body;
            }
            throw EncoderUtil.sizeLimitExceeded(m, limit, insets.getSizeLimit());
        }

        private void writeHeader(M m, OutputBuffer buffer) {
            writeHeaderBytes(buffer);
            writeShortField(m, buffer);
        }

        // type code, then the length of the following 2-byte field
        private void writeHeaderBytes(OutputBuffer buffer) {
            buffer.writeByte(typeCode());
            buffer.writeByte(2);
        }

        abstract int typeCode();

        private static void writeShortField(Message.Identified field, OutputBuffer buffer) {
            buffer.writeShort(field.getIdentifier());
        }
    }
}
