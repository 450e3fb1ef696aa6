/*
 * Interface for writing named fields of a JSON-style input object. It nests a per-value writer
 * interface and a block callback. JsonFieldWriters.writeField wraps a Kotlin function in a
 * JsonValueBlock and passes it to writeBlock under the given field name. The implementation then
 * calls the block with the JsonValueWriter it supplies. Any exception, including a checked
 * IOException from writeBlock, reaches the caller as is, without being declared.
 */
package o;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface JsonFieldWriter {

    public interface JsonValueBlock {
        /**
         * NullBlock has only a private constructor, so this shared instance is the only one that
         * exists.
         */
        public static final NullBlock INSTANCE = NullBlock.INSTANCE;

        public static final class NullBlock {
            static final NullBlock INSTANCE = new NullBlock();

            private NullBlock() {
            }
        }

        void write(JsonValueWriter jsonValueWriter) throws IOException;
    }

    public interface JsonValueWriter {
        void writeInt(Integer num) throws IOException;

        void writeString(String jsonValue) throws IOException;

        void writeTyped(ScalarType customScalarType, Object obj) throws IOException;

        void writeValue(InputFieldMarshaller marshaller) throws IOException;
    }

    public static final class JsonFieldWriters {
        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged. The
            // RuntimeException return type lets callers write throw in front of the call.
            throw (T) th;
        }

        public static void writeField(JsonFieldWriter jsonFieldWriter, String str, final Function1<? super JsonValueWriter, Unit> writerFunction) {
            try {
                // These checks sit inside the try, so their exceptions also pass through
                // rethrowUnchecked unchanged.
                Intrinsics.checkNotNullParameter(str, "fieldName");
                Intrinsics.checkNotNullParameter(writerFunction, "block");
                jsonFieldWriter.writeBlock(str, new JsonValueBlock() {
                    @Override
                    public void write(JsonValueWriter jsonValueWriter) {
                        // This checks the writer supplied by the writeBlock implementation before
                        // the caller's function runs.
                        Intrinsics.checkNotNullParameter(jsonValueWriter, "listItemWriter");
                        writerFunction.invoke(jsonValueWriter);
                    }
                });
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }
    }

    void writeBlock(String str, JsonValueBlock jsonValueBlock) throws IOException;

    void writeBoolean(String str, Boolean bool) throws IOException;

    void writeDouble(String str, Double d) throws IOException;

    void writeInt(String str, Integer num) throws IOException;

    void writeString(String str, String str2) throws IOException;

    void writeTyped(String str, ScalarType customScalarType, Object obj) throws IOException;

    void writeValue(String str, InputFieldMarshaller marshaller) throws IOException;

    void writeWith(String str, Function1<? super JsonValueWriter, Unit> writerFunction);
}
